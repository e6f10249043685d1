/*
 * Builds the list of favourite vocabulary topics for one group by reading saved per-topic flags
 * from SharedPreferences back into the shared topic lists. favTopicDataProcess picks a group by
 * its integer. For each list in that group it opens one preferences file, copies the stored
 * "array_<index>" integer into the matching topic's fav field, and then appends every topic whose
 * fav is now 1 to a new ArrayList. The topic objects live in the Data* singletons, so this
 * write-back changes fav for every other reader of those lists, and each call resets fav to
 * whatever storage holds. The result is ordered by the blocks inside the chosen branch, and within
 * each block by list index.
 */
package com.tortator.vivoapp.vocabulary.Data.Models

import android.content.Context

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
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataDentist
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataHospital
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataHygienVerbs
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataInjuries
import com.tortator.vivoapp.vocabulary.Data.DataHealth.DataOptician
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
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataBeach
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataCamping
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataGames
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataLeisureVerbs
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataOutdooractivities
import com.tortator.vivoapp.vocabulary.Data.DataLeisure.DataTheater
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataBodyparts
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataBodyparts2
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataEmotions
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataFamily
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataOrgans
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataPeopleVerbs
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataPeopleVerbs2
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataCalendar
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataColors
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataContainers
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataMoney
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataNumbers
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataPrepositions
import com.tortator.vivoapp.vocabulary.Data.DataReference.DataTime
import com.tortator.vivoapp.vocabulary.Data.DataShopping.DataChemist
import com.tortator.vivoapp.vocabulary.Data.DataShopping.DataFlorist
import com.tortator.vivoapp.vocabulary.Data.DataShopping.DataMall
import com.tortator.vivoapp.vocabulary.Data.DataShopping.DataMarket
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
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataAir
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataBike
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataCar
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataShips
import com.tortator.vivoapp.vocabulary.Data.DataTransport.DataTrucks
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataComputer
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataConstruction
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataMedia
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataOccupations
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataOccupations2
import com.tortator.vivoapp.vocabulary.Data.DataWork.DataOffice

/**
 * Has no fields of its own. A call works only through the Context passed in and the Data* topic
 * lists, so reusing one instance and creating a new one per call give the same result.
 */
class ProcessFavoriteData {

    /**
     * Returns the favourite topics of group main. The values 0 to 13 each select a fixed set of
     * lists. The when has no else branch, so any other value, negative or too large, matches
     * nothing and an empty list is returned. Every call rereads the flags, so a flag saved just
     * before the call shows up in the result. Example: with main = 5 and only "car" holding
     * array_2 = 1, the result holds exactly one topic, the DataCar entry at index 2.
     */
    fun favTopicDataProcess(main : Int, context: Context) : ArrayList<TopicsDataModel> {
        // A new list is made on each call, but it holds the same topic objects as the Data* lists,
        // not copies. Changing a returned topic, its fav included, therefore changes the entry in
        // the list it came from.
        val favTopic = ArrayList<TopicsDataModel>()

        val body = context.getSharedPreferences("Body", Context.MODE_PRIVATE)

        // Each block below runs two loops for its list. The write loop has to finish before the
        // filter loop, because the filter tests the fav value that the write loop has just set. If
        // the filter ran first, it would see whatever fav held from earlier use.
        when(main) {
            // Group 0 reads seven lists. Its result holds DataBodyparts favourites first, then
            // DataFamily, DataEmotions, DataBodyparts2, DataOrgans, DataPeopleVerbs and
            // DataPeopleVerbs2.
            0 -> {

                // Body
                val sp1 = context.getSharedPreferences("bodyparts", Context.MODE_PRIVATE)
                // 0..<size is half-open, so j runs from 0 to size - 1, and an empty list does no
                // reads. A key that was never saved returns the default 0. That clears any fav
                // value that was set in memory but never stored, so only stored flags survive this
                // call.
                for (j in 0..<DataBodyparts.topics.size) {
                    DataBodyparts.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                // Only a stored value of exactly 1 counts as favourite. A stored 2 or -1 is still
                // copied into fav, but the topic stays out of the result.
                for (topic in DataBodyparts.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Family
                val sp2 = context.getSharedPreferences("family", Context.MODE_PRIVATE)
                // Keys are scoped to their file. "array_0" in "family" and "array_0" in
                // "bodyparts" are separate values, so every list can count its keys from zero.
                for (j in 0..<DataFamily.topics.size) {
                    DataFamily.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataFamily.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Emotions
                val sp3 = context.getSharedPreferences("emotions", Context.MODE_PRIVATE)
                // A flag is tied to its list position, not to the topic itself. If two entries in
                // DataEmotions swap places, the flag stored at array_0 moves to whichever topic
                // now sits at index 0.
                for (j in 0..<DataEmotions.topics.size) {
                    DataEmotions.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataEmotions.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Body 2
                val sp4 = context.getSharedPreferences("Body 2", Context.MODE_PRIVATE)
                // The file name is used exactly as written, including the capital letter and the
                // space. Whatever code saves these flags has to use the same name, or getInt finds
                // no key and every topic here reads 0.
                for (j in 0..<DataBodyparts2.topics.size) {
                    DataBodyparts2.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataBodyparts2.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Organs
                val sp5 = context.getSharedPreferences("organs", Context.MODE_PRIVATE)
                // Worked case: DataOrgans has 4 topics and "organs" stores array_1 = 1 and array_3
                // = 0, with the other keys missing. After this loop fav reads 0, 1, 0, 0, and the
                // filter below adds only the topic at index 1.
                for (j in 0..<DataOrgans.topics.size) {
                    DataOrgans.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataOrgans.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // People Verbs
                val sp6 = context.getSharedPreferences("people_verb", Context.MODE_PRIVATE)
                // On Android, getSharedPreferences hands back the same object for a given name
                // within the process, and the first access loads the file from disk. So the first
                // call into a group can take longer than later calls.
                for (j in 0..<DataPeopleVerbs.topics.size) {
                    DataPeopleVerbs.topics[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataPeopleVerbs.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // People Verbs 2
                val sp7 = context.getSharedPreferences("people_verbs2", Context.MODE_PRIVATE)
                // Last list of group 0. Its favourites end the result for this group, because
                // nothing else runs after the when.
                for (j in 0..<DataPeopleVerbs2.topics.size) {
                    DataPeopleVerbs2.topics[j].fav = sp7.getInt("array_$j", 0)
                }

                for (topic in DataPeopleVerbs2.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 1 reads eleven lists. Three of them, DataDiningRoom, DataHouseVerbs and
            // DataEducationVerbs2 in group 6, are reached through getTopics() and the rest through
            // topics.
            1 -> {

                // House
                val sp1 = context.getSharedPreferences("houses", Context.MODE_PRIVATE)
                // Each block depends only on its own list and file, so reordering blocks inside a
                // branch changes where favourites appear in the result but not which topics are
                // chosen.
                for (j in 0..<DataHouses.topics.size) {
                    DataHouses.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataHouses.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Kitchen
                val sp2 = context.getSharedPreferences("kitchen", Context.MODE_PRIVATE)
                for (j in 0..<DataKitchen.topics.size) {
                    DataKitchen.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataKitchen.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Dining Room
                val sp3 = context.getSharedPreferences("diningroom", Context.MODE_PRIVATE)
                // getTopics() is called for the size, again for every indexed write, and once more
                // by the filter loop. The flags written here reach the filter only if each call
                // returns the same topic objects.
                for (j in 0..<DataDiningRoom.getTopics().size) {
                    DataDiningRoom.getTopics()[j].fav = sp3.getInt("array_$j", 0)
                }

                // This loop goes over the result of a further getTopics() call and reads the fav
                // values set just above.
                for (topic in DataDiningRoom.getTopics()) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Living Room
                val sp4 = context.getSharedPreferences("livinRoom", Context.MODE_PRIVATE)
                // The stored name is "livinRoom", and it has to match the saving side character
                // for character. Case counts as well, since these names become file names.
                for (j in 0..<DataLivingRoom.topics.size) {
                    DataLivingRoom.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataLivingRoom.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Bedroom
                val sp5 = context.getSharedPreferences("bedroom", Context.MODE_PRIVATE)
                // Flags for DataBedroom are written and filtered before the DataBabysroom block
                // starts, so its favourites come straight after DataLivingRoom's in the result.
                for (j in 0..<DataBedroom.topics.size) {
                    DataBedroom.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataBedroom.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Baby's Room
                val sp6 = context.getSharedPreferences("babyroom", Context.MODE_PRIVATE)
                // Worked case: if DataBabysroom holds 3 topics and "babyroom" stores array_0 = 1,
                // array_1 = 1 and array_2 = 1, all three are added in index order.
                for (j in 0..<DataBabysroom.topics.size) {
                    DataBabysroom.topics[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataBabysroom.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Bathroom
                val sp7 = context.getSharedPreferences("bathroom", Context.MODE_PRIVATE)
                // A missing "bathroom" file behaves like an empty one. Every getInt falls back to
                // 0, so this list adds nothing and every topic in it ends with fav = 0.
                for (j in 0..<DataBathroom.topics.size) {
                    DataBathroom.topics[j].fav = sp7.getInt("array_$j", 0)
                }

                for (topic in DataBathroom.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Utility
                val sp8 = context.getSharedPreferences("utilityRoom", Context.MODE_PRIVATE)
                // The file is "utilityRoom", but the list read is DataUtility. The keys still run
                // from array_0 upward in list order.
                for (j in 0..<DataUtility.topics.size) {
                    DataUtility.topics[j].fav = sp8.getInt("array_$j", 0)
                }

                for (topic in DataUtility.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Tools
                val sp9 = context.getSharedPreferences("Tools", Context.MODE_PRIVATE)
                // "Tools" starts with a capital letter, so "tools" would be a different file with
                // no saved flags.
                for (j in 0..<DataTools.topics.size) {
                    DataTools.topics[j].fav = sp9.getInt("array_$j", 0)
                }

                for (topic in DataTools.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // House Verbs
                val sp10 = context.getSharedPreferences("houseVerbs", Context.MODE_PRIVATE)
                // DataHouseVerbs is also reached through getTopics(), in the same way as
                // DataDiningRoom above.
                for (j in 0..<DataHouseVerbs.getTopics().size) {
                    DataHouseVerbs.getTopics()[j].fav = sp10.getInt("array_$j", 0)
                }

                for (topic in DataHouseVerbs.getTopics()) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // House Verbs 2
                val sp11 = context.getSharedPreferences("house_verbs2", Context.MODE_PRIVATE)
                // "house_verbs2" is a separate file from "houseVerbs", so index 0 of each list has
                // its own key and neither can overwrite the other.
                for (j in 0..<DataHouseVerbs2.topics.size) {
                    DataHouseVerbs2.topics[j].fav = sp11.getInt("array_$j", 0)
                }

                for (topic in DataHouseVerbs2.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 2 reads ten lists. Nine of the file names carry the "Build" prefix, and
            // "bakery" is the exception, so names cannot be generated from one pattern.
            2 -> {

                // Kitchen Verbs
                val sp1 = context.getSharedPreferences("BuildKitchenVerbs", Context.MODE_PRIVATE)
                // DataKitchenVerbs reads from "BuildKitchenVerbs", and its favourites lead group
                // 2's result.
                for (j in 0..<DataKitchenVerbs.topics.size) {
                    DataKitchenVerbs.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataKitchenVerbs.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Fruits
                val sp2 = context.getSharedPreferences("BuildFruits", Context.MODE_PRIVATE)
                // Worked case: with 5 fruits and array_4 = 1 as the only stored key, fav becomes
                // 0, 0, 0, 0, 1 and one fruit is added after any kitchen-verb favourites.
                for (j in 0..<DataFruits.topics.size) {
                    DataFruits.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataFruits.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Vegetables
                val sp3 = context.getSharedPreferences("BuildVegetables", Context.MODE_PRIVATE)
                // The number of flags read always equals DataVegetables.topics.size. Stored keys
                // beyond that size are never read, and missing keys below it read as 0.
                for (j in 0..<DataVegetables.topics.size) {
                    DataVegetables.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataVegetables.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Beverages
                val sp4 = context.getSharedPreferences("BuildBeverages", Context.MODE_PRIVATE)
                // Same two-step pattern: copy the stored flags into fav, then keep the topics
                // equal to 1.
                for (j in 0..<DataBeverages.topics.size) {
                    DataBeverages.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataBeverages.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Common Foods
                val sp5 = context.getSharedPreferences("BuildCommonFoods", Context.MODE_PRIVATE)
                // DataCommonFoods favourites follow the beverage favourites in the result list.
                for (j in 0..<DataCommonFoods.topics.size) {
                    DataCommonFoods.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataCommonFoods.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Meat, Poultry & SeaFood
                val sp6 = context.getSharedPreferences("BuildMeat", Context.MODE_PRIVATE)
                // Only "BuildMeat" is read here. The list is DataMeat, and its flags start at
                // array_0.
                for (j in 0..<DataMeat.topics.size) {
                    DataMeat.topics[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataMeat.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Bakery
                val sp7 = context.getSharedPreferences("bakery", Context.MODE_PRIVATE)
                // "bakery" is lowercase and has no "Build" prefix. The name has to match exactly
                // what the saving side wrote.
                for (j in 0..<DataBakery.topics.size) {
                    DataBakery.topics[j].fav = sp7.getInt("array_$j", 0)
                }

                for (topic in DataBakery.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Desserts
                val sp8 = context.getSharedPreferences("BuildDessert", Context.MODE_PRIVATE)
                // DataDessert reads "BuildDessert". A key saved with any other value than 1 leaves
                // its dessert topic out of the result.
                for (j in 0..<DataDessert.topics.size) {
                    DataDessert.topics[j].fav = sp8.getInt("array_$j", 0)
                }

                for (topic in DataDessert.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Dairy Produce
                val sp9 = context.getSharedPreferences("BuildDairy", Context.MODE_PRIVATE)
                // DataDairy flags come from "BuildDairy". Keys are indexed by position in
                // DataDairy.topics.
                for (j in 0..<DataDairy.topics.size) {
                    DataDairy.topics[j].fav = sp9.getInt("array_$j", 0)
                }

                for (topic in DataDairy.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Grains and Pulses
                val sp10 = context.getSharedPreferences("BuildGrains", Context.MODE_PRIVATE)
                // Last list of group 2. DataGrains favourites close its result.
                for (j in 0..<DataGrains.topics.size) {
                    DataGrains.topics[j].fav = sp10.getInt("array_$j", 0)
                }

                for (topic in DataGrains.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 3 reads eleven lists. Two of them, DataAccessories and DataAccessories2, share
            // one file, so key numbering in that file spans both lists.
            3 -> {

                // Describing Clothes
                val sp1 = context.getSharedPreferences("describing_cloth", Context.MODE_PRIVATE)
                // "describing_cloth" holds the flags for DataDescribingCloth, starting at array_0.
                for (j in 0..<DataDescribingCloth.topics.size) {
                    DataDescribingCloth.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataDescribingCloth.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Describing Thing
                val sp2 = context.getSharedPreferences("Describing_Things", Context.MODE_PRIVATE)
                // "Describing_Things" mixes capital and lowercase letters, and both must match the
                // saving side exactly.
                for (j in 0..<DataDescribingThings.topics.size) {
                    DataDescribingThings.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataDescribingThings.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Hair
                val sp3 = context.getSharedPreferences("hair", Context.MODE_PRIVATE)
                // DataHair flags come from "hair", indexed by list position.
                for (j in 0..<DataHair.topics.size) {
                    DataHair.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataHair.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Accessories
                val sp4 = context.getSharedPreferences("accessories", Context.MODE_PRIVATE)
                // DataAccessories uses array_0 to array_(n-1) of "accessories", where n is its own
                // size. The next block reads only keys from n upward, so the two ranges never
                // overlap.
                for (j in 0..<DataAccessories.topics.size) {
                    DataAccessories.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataAccessories.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Accessories 2: the Learn screen keeps both lists in "accessories", this one after the first
                val sp5 = context.getSharedPreferences("accessories", Context.MODE_PRIVATE)
                for (j in 0..<DataAccessories2.topics.size) {
                    // The offset is the current size of DataAccessories. Example: if
                    // DataAccessories has 12 topics, index 0 here reads array_12 and index 3 reads
                    // array_15. If a topic is added to DataAccessories, every key used here moves
                    // up by one, so each entry picks up the flag that the entry before it used to
                    // read.
                    DataAccessories2.topics[j].fav = sp5.getInt("array_${j + DataAccessories.topics.size}", 0)
                }

                // The filter sees the offset-read values, so favourites from DataAccessories2
                // follow those from DataAccessories in the result.
                for (topic in DataAccessories2.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Jewellery
                val sp6 = context.getSharedPreferences("jewelry", Context.MODE_PRIVATE)
                // The file is spelled "jewelry", and the list is DataJewellery.
                for (j in 0..<DataJewellery.topics.size) {
                    DataJewellery.topics[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataJewellery.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Cosmetics
                val sp7 = context.getSharedPreferences("cosmetics", Context.MODE_PRIVATE)
                // DataCosmetics reads "cosmetics" with keys from array_0.
                for (j in 0..<DataCosmetics.topics.size) {
                    DataCosmetics.topics[j].fav = sp7.getInt("array_$j", 0)
                }

                for (topic in DataCosmetics.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Women's Clothes
                val sp8 = context.getSharedPreferences("women_cloth", Context.MODE_PRIVATE)
                // "women_cloth" supplies the flags for DataWomenCloth, in list order.
                for (j in 0..<DataWomenCloth.topics.size) {
                    DataWomenCloth.topics[j].fav = sp8.getInt("array_$j", 0)
                }

                for (topic in DataWomenCloth.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Men's Clothes
                val sp9 = context.getSharedPreferences("mans_cloth", Context.MODE_PRIVATE)
                // The stored name is "mans_cloth", and that exact string must match the saving
                // side.
                for (j in 0..<DataMensCloth.topics.size) {
                    DataMensCloth.topics[j].fav = sp9.getInt("array_$j", 0)
                }

                for (topic in DataMensCloth.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Footwear
                val sp10 = context.getSharedPreferences("footwear", Context.MODE_PRIVATE)
                // DataFootwear flags come from "footwear".
                for (j in 0..<DataFootwear.topics.size) {
                    DataFootwear.topics[j].fav = sp10.getInt("array_$j", 0)
                }

                for (topic in DataFootwear.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Sleepwear
                val sp11 = context.getSharedPreferences("underwear", Context.MODE_PRIVATE)
                // DataSleepwear reads its flags from the file named "underwear". Keys start at
                // array_0 and follow the DataSleepwear order.
                for (j in 0..<DataSleepwear.topics.size) {
                    DataSleepwear.topics[j].fav = sp11.getInt("array_$j", 0)
                }

                for (topic in DataSleepwear.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


            }

            // This is the environment group, with thirteen lists.
            4 -> {

                // Buildings
                val sp1 = context.getSharedPreferences("Buildings", Context.MODE_PRIVATE)
                // DataBuildings comes first in this group, so its favourites lead the result.
                for (j in 0..<DataBuildings.topics.size) {
                    DataBuildings.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataBuildings.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Weather
                val sp2 = context.getSharedPreferences("BuildWeather", Context.MODE_PRIVATE)
                // DataWeather reads "BuildWeather", indexed by list position.
                for (j in 0..<DataWeather.topics.size) {
                    DataWeather.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataWeather.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Earth
                val sp3 = context.getSharedPreferences("earth", Context.MODE_PRIVATE)
                // DataEarth flags come from "earth", and any missing key reads as 0.
                for (j in 0..<DataEarth.topics.size) {
                    DataEarth.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataEarth.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Plants
                val sp4 = context.getSharedPreferences("plants", Context.MODE_PRIVATE)
                // DataPlants uses keys array_0 to array_(n-1) of "plants", which leaves every key
                // from n upward to DataPlants2.
                for (j in 0..<DataPlants.topics.size) {
                    DataPlants.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataPlants.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Plants 2: the Learn screen keeps both plant lists in "plants", this one after the first
                val sp5 = context.getSharedPreferences("plants", Context.MODE_PRIVATE)
                for (j in 0..<DataPlants2.topics.size) {
                    // The offset uses the size of DataPlants at call time. Example: with 20 topics
                    // in DataPlants, index 0 of DataPlants2 reads array_20, and index 5 reads
                    // array_25. Growing DataPlants by one topic moves every DataPlants2 lookup up
                    // by one key.
                    DataPlants2.topics[j].fav = sp5.getInt("array_${j + DataPlants.topics.size}", 0)
                }

                // DataPlants2 favourites follow the DataPlants ones in the result, in index order.
                for (topic in DataPlants2.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Wild Animals
                val sp6 = context.getSharedPreferences("BuildWildAnimals", Context.MODE_PRIVATE)
                // "BuildWildAnimals" holds the flags for DataWildAnimals.
                for (j in 0..<DataWildAnimals.topics.size) {
                    DataWildAnimals.topics[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataWildAnimals.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Domestic Animals
                val sp7 = context.getSharedPreferences("domestic_animals", Context.MODE_PRIVATE)
                // DataDomesticAnimals reads "domestic_animals", with keys counted from 0.
                for (j in 0..<DataDomesticAnimals.topics.size) {
                    DataDomesticAnimals.topics[j].fav = sp7.getInt("array_$j", 0)
                }

                for (topic in DataDomesticAnimals.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Animal Body Parts
                val sp8 = context.getSharedPreferences("anim_parts", Context.MODE_PRIVATE)
                // "anim_parts" supplies the flags for DataAnimParts.
                for (j in 0..<DataAnimParts.topics.size) {
                    DataAnimParts.topics[j].fav = sp8.getInt("array_$j", 0)
                }

                for (topic in DataAnimParts.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Birds
                val sp9 = context.getSharedPreferences("birds", Context.MODE_PRIVATE)
                // DataBirds flags come from "birds". Any value other than 1 leaves a bird topic
                // out of the result.
                for (j in 0..<DataBirds.topics.size) {
                    DataBirds.topics[j].fav = sp9.getInt("array_$j", 0)
                }

                for (topic in DataBirds.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Reptile Animals
                val sp10 = context.getSharedPreferences("reptiles", Context.MODE_PRIVATE)
                // DataReptiles reads "reptiles", indexed by position.
                for (j in 0..<DataReptiles.topics.size) {
                    DataReptiles.topics[j].fav = sp10.getInt("array_$j", 0)
                }

                for (topic in DataReptiles.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Sea Animals
                val sp11 = context.getSharedPreferences("sea_animal", Context.MODE_PRIVATE)
                // The file is the singular "sea_animal", and the list is DataSeaAnimals.
                for (j in 0..<DataSeaAnimals.topics.size) {
                    DataSeaAnimals.topics[j].fav = sp11.getInt("array_$j", 0)
                }

                for (topic in DataSeaAnimals.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Insects
                val sp12 = context.getSharedPreferences("insects", Context.MODE_PRIVATE)
                // DataInsects flags come from "insects".
                for (j in 0..<DataInsects.topics.size) {
                    DataInsects.topics[j].fav = sp12.getInt("array_$j", 0)
                }

                for (topic in DataInsects.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Space
                val sp13 = context.getSharedPreferences("space", Context.MODE_PRIVATE)
                // DataSpace is the last list in this group, and its favourites end the result.
                for (j in 0..<DataSpace.topics.size) {
                    DataSpace.topics[j].fav = sp13.getInt("array_$j", 0)
                }
                // This filter loop follows the write loop directly, and the write loop has still
                // finished first.
                for (topic in DataSpace.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 5 reads five lists, in the order DataBike, DataAir, DataShips, DataCar,
            // DataTrucks. The result keeps that order.
            5 -> {
                // Bike
                val sp1 = context.getSharedPreferences("bike", Context.MODE_PRIVATE)
                // DataBike flags come from "bike", with keys from array_0.
                for (j in 0..<DataBike.topics.size) {
                    DataBike.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataBike.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Aircraft
                val sp2 = context.getSharedPreferences("air", Context.MODE_PRIVATE)
                // DataAir reads the file "air".
                for (j in 0..<DataAir.topics.size) {
                    DataAir.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataAir.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Ships
                val sp3 = context.getSharedPreferences("ships", Context.MODE_PRIVATE)
                // DataShips flags come from "ships".
                for (j in 0..<DataShips.topics.size) {
                    DataShips.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataShips.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Car
                val sp4 = context.getSharedPreferences("car", Context.MODE_PRIVATE)
                // DataCar reads "car". A stored array_j = 1 adds the topic at index j.
                for (j in 0..<DataCar.topics.size) {
                    DataCar.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataCar.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Trucks
                val sp5 = context.getSharedPreferences("trucks", Context.MODE_PRIVATE)
                // DataTrucks is the last list of group 5.
                for (j in 0..<DataTrucks.topics.size) {
                    DataTrucks.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataTrucks.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 6 reads six lists, and the last one, DataEducationVerbs2, is reached through
            // getTopics().
            6 -> {
                // School
                val sp1 = context.getSharedPreferences("school", Context.MODE_PRIVATE)
                // DataSchool flags come from "school", indexed by list position.
                for (j in 0..<DataSchool.topics.size) {
                    DataSchool.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataSchool.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Science
                val sp2 = context.getSharedPreferences("science", Context.MODE_PRIVATE)
                // DataScience reads "science".
                for (j in 0..<DataScience.topics.size) {
                    DataScience.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataScience.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Maths
                val sp3 = context.getSharedPreferences("math", Context.MODE_PRIVATE)
                // The file is "math", and the list is DataMath.
                for (j in 0..<DataMath.topics.size) {
                    DataMath.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataMath.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Geography
                val sp4 = context.getSharedPreferences("Geography", Context.MODE_PRIVATE)
                // "Geography" starts with a capital letter, and the name must match the saving
                // side exactly.
                for (j in 0..<DataGeography.topics.size) {
                    DataGeography.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataGeography.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Education Verbs
                val sp5 = context.getSharedPreferences("edu_verbs", Context.MODE_PRIVATE)
                // DataEducationVerbs reads "edu_verbs". That file is separate from "edu_verbs2",
                // so both lists start at array_0.
                for (j in 0..<DataEducationVerbs.topics.size) {
                    DataEducationVerbs.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataEducationVerbs.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Education Verbs 2
                val sp6 = context.getSharedPreferences("edu_verbs2", Context.MODE_PRIVATE)
                for (j in 0..<DataEducationVerbs2.getTopics().size) {
                    // As with DataDiningRoom, each getTopics() call has to return the same topic
                    // objects for these writes to reach the filter below.
                    DataEducationVerbs2.getTopics()[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataEducationVerbs2.getTopics()) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


            }

            // Group 7 reads six lists. "proffessions" and "professions2" are spelled differently
            // and are different files, so each keeps its own array_0 onward.
            7 -> {
                // Occupations
                val sp1 = context.getSharedPreferences("proffessions", Context.MODE_PRIVATE)
                // DataOccupations flags come from "proffessions", exactly as spelled here.
                for (j in 0..<DataOccupations.topics.size) {
                    DataOccupations.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataOccupations.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Occupations 2
                val sp2 = context.getSharedPreferences("professions2", Context.MODE_PRIVATE)
                // DataOccupations2 reads "professions2".
                for (j in 0..<DataOccupations2.topics.size) {
                    DataOccupations2.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataOccupations2.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Office
                val sp3 = context.getSharedPreferences("office", Context.MODE_PRIVATE)
                // DataOffice flags come from "office".
                for (j in 0..<DataOffice.topics.size) {
                    DataOffice.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataOffice.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Media
                val sp4 = context.getSharedPreferences("media", Context.MODE_PRIVATE)
                // DataMedia reads "media", indexed by list position.
                for (j in 0..<DataMedia.topics.size) {
                    DataMedia.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataMedia.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Computer
                val sp5 = context.getSharedPreferences("computer", Context.MODE_PRIVATE)
                // DataComputer flags come from "computer".
                for (j in 0..<DataComputer.topics.size) {
                    DataComputer.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataComputer.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Construction
                val sp6 = context.getSharedPreferences("construction", Context.MODE_PRIVATE)
                // DataConstruction is the last list of group 7.
                for (j in 0..<DataConstruction.topics.size) {
                    DataConstruction.topics[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataConstruction.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 8 reads four lists: DataMarket, DataChemist, DataMall and DataFlorist.
            8 -> {
                // Supermarket
                val sp1 = context.getSharedPreferences("market", Context.MODE_PRIVATE)
                // DataMarket flags come from "market", with keys from array_0.
                for (j in 0..<DataMarket.topics.size) {
                    DataMarket.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataMarket.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Chemist
                val sp2 = context.getSharedPreferences("BuildChemist", Context.MODE_PRIVATE)
                // DataChemist reads "BuildChemist".
                for (j in 0..<DataChemist.topics.size) {
                    DataChemist.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataChemist.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Shoppingmall
                val sp3 = context.getSharedPreferences("BuildMall", Context.MODE_PRIVATE)
                // DataMall flags come from "BuildMall".
                for (j in 0..<DataMall.topics.size) {
                    DataMall.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataMall.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Florist
                val sp4 = context.getSharedPreferences("Florist", Context.MODE_PRIVATE)
                // "Florist" is capitalised and has no "Build" prefix.
                for (j in 0..<DataFlorist.topics.size) {
                    DataFlorist.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataFlorist.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }


            // Group 9 reads four lists, all from files with the "Build" prefix: music, film,
            // painting and photography.
            9 -> {
                // Music
                val sp1 = context.getSharedPreferences("BuildMusic", Context.MODE_PRIVATE)
                // DataMusic flags come from "BuildMusic".
                for (j in 0..<DataMusic.topics.size) {
                    DataMusic.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataMusic.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Film
                val sp2 = context.getSharedPreferences("BuildFilm", Context.MODE_PRIVATE)
                // DataFilm reads "BuildFilm", indexed by list position.
                for (j in 0..<DataFilm.topics.size) {
                    DataFilm.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataFilm.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Painting
                val sp3 = context.getSharedPreferences("BuildPainting", Context.MODE_PRIVATE)
                // DataPainting flags come from "BuildPainting".
                for (j in 0..<DataPainting.topics.size) {
                    DataPainting.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataPainting.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Photography
                val sp4 = context.getSharedPreferences("BuildPhotography", Context.MODE_PRIVATE)
                // DataPhotography is the last list of group 9.
                for (j in 0..<DataPhotography.topics.size) {
                    DataPhotography.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataPhotography.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 10 reads five lists, each from a file with the "Build" prefix.
            10 -> {
                // Hygiene Verbs
                val sp1 = context.getSharedPreferences("BuildHygienVerbs", Context.MODE_PRIVATE)
                // The file is "BuildHygienVerbs", and the list is DataHygienVerbs.
                for (j in 0..<DataHygienVerbs.topics.size) {
                    DataHygienVerbs.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataHygienVerbs.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Injuries
                val sp2 = context.getSharedPreferences("BuildInjuries", Context.MODE_PRIVATE)
                // DataInjuries flags come from "BuildInjuries".
                for (j in 0..<DataInjuries.topics.size) {
                    DataInjuries.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataInjuries.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Hospital
                val sp3 = context.getSharedPreferences("BuildHospital", Context.MODE_PRIVATE)
                // DataHospital reads "BuildHospital".
                for (j in 0..<DataHospital.topics.size) {
                    DataHospital.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataHospital.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Dentist
                val sp4 = context.getSharedPreferences("BuildDentist", Context.MODE_PRIVATE)
                // DataDentist flags come from "BuildDentist".
                for (j in 0..<DataDentist.topics.size) {
                    DataDentist.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataDentist.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Optician
                val sp5 = context.getSharedPreferences("BuildOptician", Context.MODE_PRIVATE)
                // DataOptician is the last list of group 10.
                for (j in 0..<DataOptician.topics.size) {
                    DataOptician.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataOptician.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 11 reads twelve lists, and DataSportVerbs favourites come first.
            11 -> {
                // Sport Verbs
                val sp1 = context.getSharedPreferences("BuildSportVerbs", Context.MODE_PRIVATE)
                // DataSportVerbs flags come from "BuildSportVerbs".
                for (j in 0..<DataSportVerbs.topics.size) {
                    DataSportVerbs.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataSportVerbs.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Soccer
                val sp2 = context.getSharedPreferences("BuildSoccer", Context.MODE_PRIVATE)
                // DataSoccer reads "BuildSoccer".
                for (j in 0..<DataSoccer.topics.size) {
                    DataSoccer.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataSoccer.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Basketball
                val sp3 = context.getSharedPreferences("BuildBasketball", Context.MODE_PRIVATE)
                // DataBasketball flags come from "BuildBasketball".
                for (j in 0..<DataBasketball.topics.size) {
                    DataBasketball.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataBasketball.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Tennis
                val sp4 = context.getSharedPreferences("BuildTennis", Context.MODE_PRIVATE)
                // DataTennis reads "BuildTennis".
                for (j in 0..<DataTennis.topics.size) {
                    DataTennis.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataTennis.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Baseball
                val sp5 = context.getSharedPreferences("BuildBaseball", Context.MODE_PRIVATE)
                // DataBaseball flags come from "BuildBaseball".
                for (j in 0..<DataBaseball.topics.size) {
                    DataBaseball.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataBaseball.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // American Football
                val sp6 = context.getSharedPreferences("BuildAmericanFootball", Context.MODE_PRIVATE)
                // DataAmericanFootball reads "BuildAmericanFootball".
                for (j in 0..<DataAmericanFootball.topics.size) {
                    DataAmericanFootball.topics[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataAmericanFootball.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Golf
                val sp7 = context.getSharedPreferences("BuildGolf", Context.MODE_PRIVATE)
                // DataGolf flags come from "BuildGolf".
                for (j in 0..<DataGolf.topics.size) {
                    DataGolf.topics[j].fav = sp7.getInt("array_$j", 0)
                }

                for (topic in DataGolf.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Hockey
                val sp8 = context.getSharedPreferences("BuildHockey", Context.MODE_PRIVATE)
                // DataHockey reads "BuildHockey".
                for (j in 0..<DataHockey.topics.size) {
                    DataHockey.topics[j].fav = sp8.getInt("array_$j", 0)
                }

                for (topic in DataHockey.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Athletics
                val sp9 = context.getSharedPreferences("BuildGymnastics", Context.MODE_PRIVATE)
                // This block reads DataGymnastics from "BuildGymnastics".
                for (j in 0..<DataGymnastics.topics.size) {
                    DataGymnastics.topics[j].fav = sp9.getInt("array_$j", 0)
                }

                for (topic in DataGymnastics.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }



                // Fitness
                val sp10 = context.getSharedPreferences("BuildFitness", Context.MODE_PRIVATE)
                // DataFitness flags come from "BuildFitness".
                for (j in 0..<DataFitness.topics.size) {
                    DataFitness.topics[j].fav = sp10.getInt("array_$j", 0)
                }

                for (topic in DataFitness.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Skiing
                val sp11 = context.getSharedPreferences("BuildSkiing", Context.MODE_PRIVATE)
                // DataSkiing reads "BuildSkiing".
                for (j in 0..<DataSkiing.topics.size) {
                    DataSkiing.topics[j].fav = sp11.getInt("array_$j", 0)
                }

                for (topic in DataSkiing.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Volleyball
                val sp12 = context.getSharedPreferences("BuildVoleyball", Context.MODE_PRIVATE)
                // The stored name is "BuildVoleyball", and it must match the saving side exactly.
                for (j in 0..<DataVolleyball.topics.size) {
                    DataVolleyball.topics[j].fav = sp12.getInt("array_$j", 0)
                }

                for (topic in DataVolleyball.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 12 reads six lists. Five come from files with the "Build" prefix, and
            // "leisure_verbs" is the exception.
            12 -> {
                // Beach
                val sp1 = context.getSharedPreferences("BuildBeach", Context.MODE_PRIVATE)
                // DataBeach flags come from "BuildBeach".
                for (j in 0..<DataBeach.topics.size) {
                    DataBeach.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataBeach.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Camping
                val sp2 = context.getSharedPreferences("BuildCamping", Context.MODE_PRIVATE)
                // DataCamping reads "BuildCamping".
                for (j in 0..<DataCamping.topics.size) {
                    DataCamping.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataCamping.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }

                }

                // Theater
                val sp3 = context.getSharedPreferences("BuildTheater", Context.MODE_PRIVATE)
                // DataTheater flags come from "BuildTheater".
                for (j in 0..<DataTheater.topics.size) {
                    DataTheater.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataTheater.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Games
                val sp4 = context.getSharedPreferences("BuildGames", Context.MODE_PRIVATE)
                // DataGames reads "BuildGames".
                for (j in 0..<DataGames.topics.size) {
                    DataGames.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataGames.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

                // Outdoor Activities
                val sp5 = context.getSharedPreferences("BuildOutdooractivities", Context.MODE_PRIVATE)
                // DataOutdooractivities flags come from "BuildOutdooractivities".
                for (j in 0..<DataOutdooractivities.topics.size) {
                    DataOutdooractivities.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataOutdooractivities.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


// Leisure Verbs
                val sp6 = context.getSharedPreferences("leisure_verbs", Context.MODE_PRIVATE)
                // "leisure_verbs" uses lowercase with an underscore, unlike the other files in
                // this group.
                for (j in 0..<DataLeisureVerbs.topics.size) {
                    DataLeisureVerbs.topics[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataLeisureVerbs.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

            }

            // Group 13 is the last branch and reads seven lists. Any main above 13 returns an
            // empty list.
            13 -> {
                // Money
                val sp1 = context.getSharedPreferences("BuildMoney", Context.MODE_PRIVATE)
                // DataMoney flags come from "BuildMoney".
                for (j in 0..<DataMoney.topics.size) {
                    DataMoney.topics[j].fav = sp1.getInt("array_$j", 0)
                }

                for (topic in DataMoney.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Time
                val sp2 = context.getSharedPreferences("BuildTime", Context.MODE_PRIVATE)
                // DataTime reads "BuildTime".
                for (j in 0..<DataTime.topics.size) {
                    DataTime.topics[j].fav = sp2.getInt("array_$j", 0)
                }

                for (topic in DataTime.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Numbers
                val sp3 = context.getSharedPreferences("BuildNumbers", Context.MODE_PRIVATE)
                // DataNumbers flags come from "BuildNumbers".
                for (j in 0..<DataNumbers.topics.size) {
                    DataNumbers.topics[j].fav = sp3.getInt("array_$j", 0)
                }

                for (topic in DataNumbers.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Colors
                val sp4 = context.getSharedPreferences("BuildColors", Context.MODE_PRIVATE)
                // DataColors reads "BuildColors".
                for (j in 0..<DataColors.topics.size) {
                    DataColors.topics[j].fav = sp4.getInt("array_$j", 0)
                }

                for (topic in DataColors.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                // Calendar
                val sp5 = context.getSharedPreferences("BuildCalendar", Context.MODE_PRIVATE)
                // DataCalendar flags come from "BuildCalendar".
                for (j in 0..<DataCalendar.topics.size) {
                    DataCalendar.topics[j].fav = sp5.getInt("array_$j", 0)
                }

                for (topic in DataCalendar.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }

// Prepositions
                val sp6 = context.getSharedPreferences("BuildPrepositions", Context.MODE_PRIVATE)
                // DataPrepositions reads "BuildPrepositions".
                for (j in 0..<DataPrepositions.topics.size) {
                    DataPrepositions.topics[j].fav = sp6.getInt("array_$j", 0)
                }

                for (topic in DataPrepositions.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


                //Containers
                val sp7 = context.getSharedPreferences("BuildContainers", Context.MODE_PRIVATE)
                // DataContainers is the last list of group 13, and its favourites end the result.
                for (j in 0..<DataContainers.topics.size) {
                    DataContainers.topics[j].fav = sp7.getInt("array_$j", 0)
                }

                for (topic in DataContainers.topics) {
                    if (topic.fav == 1) {
                        favTopic.add(topic)
                    }
                }


            }

        }

        // The list is empty when main matches no branch or no stored flag equals 1. Otherwise it
        // holds the chosen topics in block order.
        return favTopic
    }


}
