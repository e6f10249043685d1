/*
 * Maps numeric menu positions to vocabulary data. A main-topic index from 0 to 13 picks the
 * entries of one main menu, and a main and sub pair picks the word list of one topic. ProcessData
 * keeps the last menu array and the last word list in two mutable fields, so each lookup both
 * returns its result and replaces what is stored. topicStatus and topicAvailibility give integer
 * status codes per sub-topic, built from fixed values or from two integers read from the "request"
 * shared preferences. For every main from 0 to 13, entry sub of topicStatus(main) equals
 * topicAvailibility(main, sub).
 */
package com.tortator.vivoapp.vocabulary.Data.Models

import android.content.Context

import com.tortator.vivoapp.vocabulary.Data.DataAppearance.AppearanceMainData
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataAccessories
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataAccessories2
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataCosmetics
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataDescribingCloth
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataDescribingThings
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataFootwear
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataHair
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataJewellery
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataMensCloth
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataSleepwear
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataWomenCloth
import com.tortator.vivoapp.vocabulary.Data.DataArt.ArtMainData
import com.tortator.vivoapp.vocabulary.Data.DataArt.DataFilm
import com.tortator.vivoapp.vocabulary.Data.DataArt.DataMusic
import com.tortator.vivoapp.vocabulary.Data.DataArt.DataPainting
import com.tortator.vivoapp.vocabulary.Data.DataArt.DataPhotography
import com.tortator.vivoapp.vocabulary.Data.DataEducation.DataEducationVerbs
import com.tortator.vivoapp.vocabulary.Data.DataEducation.DataEducationVerbs2
import com.tortator.vivoapp.vocabulary.Data.DataEducation.DataGeography
import com.tortator.vivoapp.vocabulary.Data.DataEducation.DataMath
import com.tortator.vivoapp.vocabulary.Data.DataEducation.DataSchool
import com.tortator.vivoapp.vocabulary.Data.DataEducation.DataScience
import com.tortator.vivoapp.vocabulary.Data.DataEducation.EducationMainData
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataAnimParts
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataBirds
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataBuildings
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataDomesticAnimals
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataEarth
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataInsects
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataPlants
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataPlants2
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataReptiles
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataSeaAnimals
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataSpace
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataWeather
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataWildAnimals
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.EnvironmentMainData
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataBakery
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataBeverages
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataCommonFoods
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataDairy
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataDessert
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataFruits
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataGrains
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataKitchenVerbs
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataMeat
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataVegetables
import com.tortator.vivoapp.vocabulary.Data.DataFood.FoodMainData
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataDentist
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataHospital
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataHygienVerbs
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataInjuries
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataOptician
import com.tortator.vivoapp.vocabulary.Data.DataHealth.HealthMainData
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataBabysroom
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataBathroom
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataBedroom
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataDiningRoom
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataHouseVerbs
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataHouseVerbs2
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataHouses
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataKitchen
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataLivingRoom
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataTools
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataUtility
import com.tortator.vivoapp.vocabulary.Data.DataHome.HomeMainData
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataBeach
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataCamping
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataGames
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataLeisureVerbs
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataOutdooractivities
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataTheater
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.LeisureMainData
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataBodyparts
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataBodyparts2
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataEmotions
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataFamily
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataOrgans
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataPeopleVerbs
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataPeopleVerbs2
import com.tortator.vivoapp.vocabulary.Data.DataPeople.PeopleMainData
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataCalendar
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataColors
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataContainers
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataMoney
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataNumbers
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataPrepositions
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataTime
import com.tortator.vivoapp.vocabulary.Data.DataReference.ReferenceMainData
import com.tortator.vivoapp.vocabulary.Data.DataShopping.DataChemist
import com.tortator.vivoapp.vocabulary.Data.DataShopping.DataFlorist
import com.tortator.vivoapp.vocabulary.Data.DataShopping.DataMall
import com.tortator.vivoapp.vocabulary.Data.DataShopping.DataMarket
import com.tortator.vivoapp.vocabulary.Data.DataShopping.ShoppingMainData
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataAmericanFootball
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataBaseball
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataBasketball
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataFitness
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataGolf
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataGymnastics
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataHockey
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataSkiing
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataSoccer
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataSportVerbs
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataTennis
import com.tortator.vivoapp.vocabulary.Data.DataSports.DataVolleyball
import com.tortator.vivoapp.vocabulary.Data.DataSports.SportsMainData
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataAir
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataBike
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataCar
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataShips
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataTrucks
import com.tortator.vivoapp.vocabulary.Data.DataTransport.TransportsMainData
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataComputer
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataConstruction
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataMedia
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataOccupations
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataOccupations2
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataOffice
import com.tortator.vivoapp.vocabulary.Data.DataWork.WorkMainData

import java.util.ArrayList

/**
 * Holds the current selection as state, so one instance should serve one screen flow; a new
 * instance starts on the food menu and the fruits list.
 */
class ProcessData {
    /**
     * Starts on the food group, the same array menuDataProccess falls back to for an unknown
     * index.
     */
    var menuData: Array<MainTopicsModel> = FoodMainData().topics
    /**
     * Starts on the fruits list, which is also what topicDataProcess gives for main 2, sub 1 and
     * for an unknown main.
     */
    var topicData: ArrayList<TopicsDataModel> = DataFruits.topics

    /**
     * Builds a new main-data object for the chosen group on each call and hands back its topics
     * array. For example, num 9 gives the art topics and num 13 the reference topics.
     */
    fun menuDataProccess(num: Int) : Array<MainTopicsModel>{

        // The field is overwritten before it is returned, so a later read of menuData sees the
        // array from the last call.
        menuData = when (num) {
            0 -> PeopleMainData().topics
            1 -> HomeMainData().topics
            2 -> FoodMainData().topics
            3 -> AppearanceMainData().topics
            4 -> EnvironmentMainData().topics
            5 -> TransportsMainData().topics
            6 -> EducationMainData().topics
            7 -> WorkMainData().topics
            8 -> ShoppingMainData().topics
            9 -> ArtMainData().topics
            10 -> HealthMainData().topics
            11 -> SportsMainData().topics
            12 -> LeisureMainData().topics
            13 -> ReferenceMainData().topics
            else -> {
                // Any num outside 0 to 13, negative ones included, gets the food array, the same
                // result as num 2.
                FoodMainData().topics
            }
        }
        // Returns the same array just stored in menuData, so callers and the field share one
        // reference.
        return menuData
    }

    /**
     * Returns one status code per sub-topic of a main topic, in sub-topic order, so list index sub
     * lines up with the sub argument used by topicAvailibility and topicDataProcess.
     */
    fun topicStatus(main: Int, context: Context): List<Int>{

        // Stays empty when main is outside 0 to 13, because the when below has no else branch;
        // callers get a list of size zero, not an exception.
        var list: List<Int> = listOf()
        // The preferences are read again on every call, so a value written between two calls shows
        // up in the second one.
        val sharedPreferences = context.getSharedPreferences("request", Context.MODE_PRIVATE)
        // getInt gives 0 when the key has never been written, and 0 does not match the compared
        // constant, so the related entries read 2 until the key holds that exact value.
        val packVerbs = sharedPreferences.getInt("pack_verbs", 0)
        var packVerbs2 = sharedPreferences.getInt("pack_verbs2", 0)
        // Traced: pack_verbs holding 7771 gives 1; any other stored value, or no value at all,
        // gives 2.
        var verbsstatus= if (packVerbs == 7771) 1 else 2
        // Decided on its own from pack_verbs2, so either code can be 1 while the other is 2.
        var verbs2status= if (packVerbs2 == 7772) 1 else 2
        // The list length is the number of sub-topics in that main group; for example, main 6
        // yields seven entries, of which index 3 comes from pack_verbs and index 4 from
        // pack_verbs2.
        when (main){
            0 -> list = listOf(1,1,1,1,1,verbsstatus,verbs2status)
            1 -> list = listOf(1,1,1,1,1,1,1,1,1,1,verbsstatus)
            2 -> list = listOf(1,1,1,1,1,1,1,1,1,1)
            3 -> list = listOf(1,1,1,1,1,1,1,1,1,1,1,1)
            // Main 4 has fourteen entries: twelve 1s, then 4 at index 12 and 3 at index 13.
            4 -> list = listOf(1,1,1,1,1,1,1,1,1,1,1,1,4,3)
            5 -> list = listOf(1,1,1,1,1,3,3)
            // Main 6 mixes all three kinds: fixed 1s, both preference codes and the fixed codes 4
            // and 3 at the end.
            6 -> list = listOf(1,1,1,verbsstatus,verbs2status,4,3)
            7 -> list = listOf(1,1,1,1,1,1)
            8 -> list = listOf(1,1,1,1)
            9 -> list = listOf(1,1,1,1,3)
            // Here the first entry depends on pack_verbs2, not pack_verbs.
            10 -> list = listOf(verbs2status,1,1,1,1)
            // Main 11 has thirteen entries: the pack_verbs code at index 0, eleven 1s, and 3 at
            // index 12.
            11 -> list = listOf(verbsstatus,1,1,1,1,1,1,1,1,1,1,1,3)
            12 -> list = listOf(1,1,1,1,1,verbs2status,3)
            13 -> list = listOf(1,1,1,1,1,1,1)
        }
        return list
    }

    /**
     * Returns the status of a single sub-topic, the same value topicStatus would hold at index
     * sub. Any main outside 0 to 13, or any sub not listed under its main, leaves the starting 0,
     * which none of the branches assign.
     */
    fun topicAvailibility(main: Int, sub: Int, context: Context) : Int {
        var result = 0

        // Repeats the preference read of topicStatus, so both methods see the same stored integers
        // and agree when called at the same moment.
        val sharedPreferences = context.getSharedPreferences("request", Context.MODE_PRIVATE)
        val packVerbs = sharedPreferences.getInt("pack_verbs", 0)
        var packVerbs2 = sharedPreferences.getInt("pack_verbs2", 0)
        // Same rule as in topicStatus: 1 only when pack_verbs holds exactly 7771, otherwise 2.
        var verbsstatus= if (packVerbs == 7771) 1 else 2
        var verbs2status= if (packVerbs2 == 7772) 1 else 2

        // Each inner when lists subs 0 through the last index of that group; a sub one past the
        // end, such as sub 7 for main 0, falls through and yields 0.
        when (main)
        {
            0 -> when (sub){
                0,1,2,3,4 -> result = 1
                5 -> result = verbsstatus
                6 -> result = verbs2status
            }
            1 -> when (sub){
                0,1,2,3,4,5,6,7,8,9 -> result = 1
                10 -> result = verbsstatus
            }
            2 -> when (sub){
                0,1,2,3,4,5,6,7,8 -> result = 1
                9 -> result = 1
            }
            3 -> when (sub){
                0,1,2,3,4,5,6,7,8,9,10 -> result = 1
                11 -> result = 1
            }
            4 -> when (sub){
                0,1,2,3,4,5,6,7,8,9,10,11 -> result = 1
                // Sub 12 of main 4 returns 4 and sub 13 returns 3, matching the last two entries
                // topicStatus builds for main 4.
                12 -> result = 4
                13 -> result = 3
            }
            5 -> when (sub){
                0,1,2,3,4 -> result = 1
                // Subs 5 and 6 of main 5 both return the fixed code 3.
                5 -> result = 3
                6 -> result = 3
            }
            6 -> when (sub){
                // Subs 3 and 4 depend on the stored pack values; sub 5 is fixed at 4, matching
                // topicStatus for main 6.
                0,1,2 -> result = 1
                5 -> result = 4
                3 -> result = verbsstatus
                4 -> result = verbs2status
                6 -> result = 3
            }
            7 -> when (sub){
                0,1,2,3,4 -> result = 1
                5 -> result = 1
            }
            8 -> when (sub){
                0,1,2 -> result = 1
                3 -> result = 1
            }
            9 -> when (sub){
                0,1,2,3 -> result = 1
                4 -> result = 3
            }
            10 -> when (sub){
                // Main 10 ties its first sub to pack_verbs2, just as topicStatus does for main 10.
                0 -> result = verbs2status
                1,2,3 -> result = 1
                4 -> result = 1
            }
            11 -> when (sub){
                // Main 11 ties its first sub to pack_verbs instead.
                0 -> result = verbsstatus
                1,2,3,4,5,6,7,8,9,10,11 -> result = 1
                12 -> result = 3
            }
            12 -> when (sub){
                0,1,2,3,4 -> result = 1
                // Sub 5 of main 12 follows pack_verbs2 and sub 6 is the fixed code 3.
                5 -> result = verbs2status
                6 -> result = 3
            }
            13 -> when (sub){
                // All seven reference sub-topics are fixed at 1; sub 7 or higher returns 0.
                0,1,2,3,4,5,6 -> result = 1
            }
        }

        // Holds 0 only when no branch matched, which marks a main or sub outside the ranges above.
        return result
    }

    /**
     * Points topicData at the word list of the chosen topic and returns it, using the same main
     * and sub numbering as the two status methods. The list is assigned by reference, so the
     * returned list and the field are the same object.
     */
    fun topicDataProcess(main: Int, sub: Int): ArrayList<TopicsDataModel> {

        // Only the else branch handles an unknown main; when main is 0 to 13 but the inner when
        // has no branch for sub, nothing is assigned and topicData keeps the list from the
        // previous call. For example, calling (2, 1) and then main 2 with sub 10 returns the
        // fruits list again.
        when (main){
            0 -> when (sub){
                0 -> topicData = DataFamily.topics
                1 -> topicData = DataEmotions.topics
                2 -> topicData = DataBodyparts.topics
                3 -> topicData = DataBodyparts2.topics
                4 -> topicData = DataOrgans.topics
                5 -> topicData = DataPeopleVerbs.topics
                6 -> topicData = DataPeopleVerbs2.topics
            }
            1 -> when (sub){
                0 -> topicData = DataHouses.topics
                1 -> topicData = DataKitchen.topics
                // Read through a getTopics() call rather than a topics property, but stored the
                // same way as the other entries.
                2 -> topicData = DataDiningRoom.getTopics()
                3 -> topicData = DataLivingRoom.topics
                4 -> topicData = DataBedroom.topics
                5 -> topicData = DataBabysroom.topics
                6 -> topicData = DataBathroom.topics
                7 -> topicData = DataUtility.topics
                8 -> topicData = DataTools.topics
                9 -> topicData = DataHouseVerbs.getTopics()
                10 -> topicData = DataHouseVerbs2.topics
            }
            2 -> when (sub){
                0 -> topicData = DataKitchenVerbs.topics
                1 -> topicData = DataFruits.topics
                2 -> topicData = DataVegetables.topics
                3 -> topicData = DataBeverages.topics
                4 -> topicData = DataCommonFoods.topics
                5 -> topicData = DataMeat.topics
                6 -> topicData = DataBakery.topics
                7 -> topicData = DataDessert.topics
                8 -> topicData = DataDairy.topics
                9 -> topicData = DataGrains.topics
            }
            3 -> when (sub){
                0 -> topicData = DataDescribingCloth.topics
                1 -> topicData = DataDescribingThings.topics
                2 -> topicData = DataHair.topics
                3 -> topicData = DataAccessories.topics
                4 -> topicData = DataAccessories2.topics

                5 -> topicData = DataJewellery.topics

                6 -> topicData = DataCosmetics.topics
                7 -> topicData = DataWomenCloth.topics
                8 -> topicData = DataMensCloth.topics
                9 -> topicData = DataFootwear.topics
                10 -> topicData = DataSleepwear.topics
            }
            4 -> when (sub){
                0 -> topicData = DataWeather.topics
                1 -> topicData = DataEarth.topics
                2 -> topicData = DataPlants.topics
                3 -> topicData = DataPlants2.topics
                4 -> topicData = DataWildAnimals.topics
                5 -> topicData = DataDomesticAnimals.topics
                6 -> topicData = DataAnimParts.topics
                7 -> topicData = DataBirds.topics
                8 -> topicData = DataReptiles.topics
                9 -> topicData = DataSeaAnimals.topics
                10 -> topicData = DataInsects.topics
                11 -> topicData = DataSpace.topics
                12 -> topicData = DataBuildings.topics
            }
            5 -> when (sub){
                0 -> topicData = DataBike.topics
                1 -> topicData = DataAir.topics
                2 -> topicData = DataShips.topics
                3 -> topicData = DataCar.topics
                4 -> topicData = DataTrucks.topics
            }
            6 -> when (sub){
                0 -> topicData = DataSchool.topics
                1 -> topicData = DataScience.topics
                2 -> topicData = DataMath.topics
                3 -> topicData = DataEducationVerbs.topics
                // Like the dining room and house verbs entries, this list is read through
                // getTopics().
                4 -> topicData = DataEducationVerbs2.getTopics()
                5 -> topicData = DataGeography.topics
            }
            7 -> when (sub){
                0 -> topicData = DataOccupations.topics
                1 -> topicData = DataOccupations2.topics
                2 -> topicData = DataOffice.topics
                3 -> topicData = DataMedia.topics
                4 -> topicData = DataComputer.topics
                5 -> topicData = DataConstruction.topics
            }
            8 -> when (sub){
                0 -> topicData = DataMarket.topics
                1 -> topicData = DataChemist.topics
                2 -> topicData = DataMall.topics
                3 -> topicData = DataFlorist.topics
            }
            9 -> when (sub){
                0 -> topicData = DataMusic.topics
                1 -> topicData = DataFilm.topics
                2 -> topicData = DataPainting.topics
                3 -> topicData = DataPhotography.topics
            }
            10 -> when (sub){
                0 -> topicData = DataHygienVerbs.topics
                1 -> topicData = DataInjuries.topics
                2 -> topicData = DataHospital.topics
                3 -> topicData = DataDentist.topics
                4 -> topicData = DataOptician.topics
            }
            11 -> when (sub){
                0 -> topicData = DataSportVerbs.topics
                1 -> topicData = DataSoccer.topics
                2 -> topicData = DataBasketball.topics
                3 -> topicData = DataTennis.topics
                4 -> topicData = DataBaseball.topics
                5 -> topicData = DataAmericanFootball.topics
                6 -> topicData = DataGolf.topics
                7 -> topicData = DataHockey.topics
                8 -> topicData = DataGymnastics.topics
                9 -> topicData = DataFitness.topics
                10 -> topicData = DataSkiing.topics
                11 -> topicData = DataVolleyball.topics
            }
            12 -> when (sub){
                0 -> topicData = DataBeach.topics
                1 -> topicData = DataCamping.topics
                2 -> topicData = DataTheater.topics
                3 -> topicData = DataGames.topics
                4 -> topicData = DataOutdooractivities.topics
                5 -> topicData = DataLeisureVerbs.topics
            }
            13 -> when (sub){
                0 -> topicData = DataMoney.topics
                1 -> topicData = DataTime.topics
                2 -> topicData = DataNumbers.topics
                3 -> topicData = DataColors.topics
                4 -> topicData = DataCalendar.topics
                5 -> topicData = DataPrepositions.topics
                6 -> topicData = DataContainers.topics
            }
            else ->{
                topicData = DataFruits.topics
            }
        }
        // Returns the field itself, so a later read of topicData sees this same list until the
        // next call changes it.
        return topicData
    }

}
