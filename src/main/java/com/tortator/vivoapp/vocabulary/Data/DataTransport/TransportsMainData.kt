package com.tortator.vivoapp.vocabulary.Data.DataTransport

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Holds the transport subtopics. Unlike DataTrucks, the data is an instance property, so each
 * TransportsMainData() builds a new array.
 */
class TransportsMainData {
    /**
     * arrayOf gives a fixed-size array, so a topic cannot be added at run time, only here. The
     * arguments are positional: icon drawable, English name, the five translations marked Chinese
     * to Hindi, an empty string, the six marked German to Arabic, then the header drawable.
     * Entries using R.drawable.ic_soon share one icon. A topic's index is its position here, so
     * reordering shifts every index that follows.
     */
    val topics = arrayOf(
        MainTopicsModel(R.drawable.ic_bike,
            "Bike",
            "自行车", //chinese
            "자전거", //Korean
            "自転車", //Japanese
            "Bicicleta", //Portuguese
            "साइकिल", //Hindi
            "" ,
            "Das Fahrrad", //German
            "La Bicicleta", //Spanish
            "Le Vélo", //French
            "Велосипед", //Russian
            "Bisiklet", //Turkish
            "دراجة هوائية", //Arabic

            R.drawable.comming_soon_bike
        ),

        MainTopicsModel(R.drawable.ic_air,
            "Aircraft",
            "飞机", //chinese
            "항공", //Korean
            "航空機", //Japanese
            "Avião", //Portuguese
            "वायुयान", //Hindi
            "" ,
            "Das Flugzeug", //German
            "El Avión", //Spanish
            "L'Avion", //French
            "Самолет", //Russian
            "Uçak", //Turkish
            "الطائرات", //Arabic

            R.drawable.airtr
        ),
        MainTopicsModel(R.drawable.ic_ships,
            "Ship",
            "船", //chinese
            "배", //Korean
            "船", //Japanese
            "Navio", //Portuguese
            "\u091c\u0939\u093e\u095b", //Hindi
            "" ,
            "Das Schiff", //German
            "El Barco", //Spanish
            "Le Navire", //French
            "Судно", //Russian
            "Gemi", //Turkish
            "الباخرة", //Arabic

            R.drawable.ship
        ),
        MainTopicsModel(R.drawable.ic_cars,
            "Car",
            "汽车", //chinese
            "자동차", //Korean
            "自動車", //Japanese
            "Automóvel", //Portuguese
            "कार", //Hindi
            "" ,
            "Das Auto", //German
            "El Coche", //Spanish
            "La Voiture", //French
            "Машина", //Russian
            "Otomobil", //Turkish
            "السيارة", //Arabic

            R.drawable.cars
        ),
        MainTopicsModel(R.drawable.ic_trucks,
            "Trucks",
            "卡车", //chinese
            "트럭", //Korean
            "トラック", //Japanese
            "Caminhão", //Portuguese
            "ट्रक", //Hindi
            "" ,
            "Der Lastwagen", //German
            "El Camión", //Spanish
            "Le Camion", //French
            "Грузовая Машина", //Russian
            "Kamyon", //Turkish
            "شاحنة", //Arabic

            R.drawable.underground
        ),
        MainTopicsModel(R.drawable.ic_soon,
            "Subway",
            "地铁", //chinese
            "지하철", //Korean
            "地下鉄", //Japanese
            "Metrô", //Portuguese
            "भूमिगत मार्ग", //Hindi
            "" ,
            "Die Untergrundbahn", //German
            "El Subterraneo", //Spanish
            "Le Métro", //French
            "Метро", //Russian
            "Metro", //Turkish
            "مترو", //Arabic

            R.drawable.subway
        ),
        MainTopicsModel(R.drawable.ic_soon,
            "Traffic Signs",
            "交通标志", //chinese
            "교통 표지판", //Korean
            "交通標識", //Japanese
            "Sinal de Trânsito", //Portuguese
            "यातायात संकेत", //Hindi
            "" ,
            "Die Verkehrszeichen", //German
            "Las Señales de Tráfico", //Spanish
            "Les Panneaux de Signalisation", //French
            "Знаки Дорожного Движения", //Russian
            "Trafik İşaretleri", //Turkish
            "اشارات حركة المرور", //Arabic

            R.drawable.traffic_signs
        ),

        )
}
