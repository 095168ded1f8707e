package com.dortelor.visitessentials

/**
 * Mapping of OSM tags ("key:value") to place types, plus the numeric ids of
 * their parent keys and long keys.
 */
val placeTypes = Mappings(
    rawTypeToOsmType = mapOf(
        "shop:supermarket" to OsmTypeMapping(
            id = 148,
            key = "shop_long",
            labels = listOf("shop", "food", "grocery", "supermarket"),
            parentKey = "shop",
            parentLabel = "shop_long"
        ),
        "shop:department_store" to OsmTypeMapping(
            id = 144,
            key = "shop_long",
            labels = listOf("shop", "general", "mall"),
            parentKey = "shop",
            parentLabel = "shop_long"
        ),
        "shop:wholesale" to OsmTypeMapping(
            id = 544,
            key = "shop_long",
            labels = listOf("shop", "general"),
            parentKey = "shop",
            parentLabel = "shop_long"
        ),
        "shop:mall" to OsmTypeMapping(
            id = 145,
            key = "shop_long",
            labels = listOf("shop", "general", "mall"),
            parentKey = "shop",
            parentLabel = "shop_long"
        ),
        "shop:shopping_centre" to OsmTypeMapping(
            id = 146,
            key = "shop_long",
            labels = listOf("shop", "general", "mall"),
            parentKey = "shop",
            parentLabel = "shop_long"
        ),
        "shop:general" to OsmTypeMapping(
            id = 310,
            key = "shop_long",
            labels = listOf("shop", "general"),
            parentKey = "shop",
            parentLabel = "shop_long"
        ),
        "building:supermarket" to OsmTypeMapping(
            id = 147,
            key = "shop_long",
            labels = listOf("shop", "food", "grocery", "supermarket"),
            parentKey = "shop",
            parentLabel = "shop_long"
        ),
        "shop:yes" to OsmTypeMapping(
            id = 548,
            key = "shop_short",
            labels = listOf("shop"),
            parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:shop" to OsmTypeMapping(id = 343,
            key = "shop_short",
            labels = listOf("shop"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:food" to OsmTypeMapping(id = 302,
            key = "shop_short",
            labels = listOf("shop", "food"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:bakery" to OsmTypeMapping(id = 149,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized", "bakery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:pastry" to OsmTypeMapping(id = 160,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized", "bakery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:butcher" to OsmTypeMapping(id = 150,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized", "butcher"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:grocery" to OsmTypeMapping(id = 159,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "minimarket"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:delicatessen" to OsmTypeMapping(id = 155,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized", "deli"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:deli" to OsmTypeMapping(id = 154,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized", "deli"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:greengrocer" to OsmTypeMapping(id = 158,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized", "fruit"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:seafood" to OsmTypeMapping(id = 161,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized", "fish"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:fish" to OsmTypeMapping(id = 156,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized", "fish"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:fishmonger" to OsmTypeMapping(id = 157,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized", "fish"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:spices" to OsmTypeMapping(id = 162,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:health_food" to OsmTypeMapping(id = 320,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:chocolate" to OsmTypeMapping(id = 275,
            key = "shop_short",
            labels = listOf("shop", "food", "sweets"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:confectionery" to OsmTypeMapping(id = 281,
            key = "shop_short",
            labels = listOf("shop", "food", "sweets"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:dairy" to OsmTypeMapping(id = 153,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:cheese" to OsmTypeMapping(id = 151,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "specialized"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:tea" to OsmTypeMapping(id = 533,
            key = "shop_short",
            labels = listOf("shop", "food", "drinks", "other"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:coffee" to OsmTypeMapping(id = 277,
            key = "shop_short",
            labels = listOf("shop", "food", "drinks", "other"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:convenience" to OsmTypeMapping(id = 152,
            key = "shop_short",
            labels = listOf("shop", "food", "grocery", "minimarket"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:alcohol" to OsmTypeMapping(id = 256,
            key = "shop_short",
            labels = listOf("shop", "food", "drinks", "alcohol"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:wine" to OsmTypeMapping(id = 546,
            key = "shop_short",
            labels = listOf("shop", "food", "drinks", "alcohol"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:winery" to OsmTypeMapping(id = 547,
            key = "shop_short",
            labels = listOf("shop", "food", "drinks", "alcohol"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:beverages" to OsmTypeMapping(id = 266,
            key = "shop_short",
            labels = listOf("shop", "food", "drinks"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:bag" to OsmTypeMapping(id = 262,
            key = "shop_short",
            labels = listOf("shop", "retail", "accessories", "bags"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:leather" to OsmTypeMapping(id = 336,
            key = "shop_short",
            labels = listOf("shop", "retail", "accessories", "bags"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:jewelry" to OsmTypeMapping(id = 331,
            key = "shop_short",
            labels = listOf("shop", "retail", "accessories", "jewellery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:jewellery" to OsmTypeMapping(id = 330,
            key = "shop_short",
            labels = listOf("shop", "retail", "accessories", "jewellery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:watches" to OsmTypeMapping(id = 542,
            key = "shop_short",
            labels = listOf("shop", "retail", "accessories", "jewellery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:charity" to OsmTypeMapping(id = 273,
            key = "shop_short",
            labels = listOf("shop", "retail", "discount"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:second_hand" to OsmTypeMapping(id = 520,
            key = "shop_short",
            labels = listOf("shop", "retail", "discount"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:pawnbroker" to OsmTypeMapping(id = 504,
            key = "shop_short",
            labels = listOf("shop", "retail", "discount"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:variety_store" to OsmTypeMapping(id = 539,
            key = "shop_short",
            labels = listOf("shop", "retail", "discount"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:discount" to OsmTypeMapping(id = 286,
            key = "shop_short",
            labels = listOf("shop", "retail", "discount"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:clothes" to OsmTypeMapping(id = 276,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:boutique" to OsmTypeMapping(id = 268,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:fashion" to OsmTypeMapping(id = 296,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:shoes" to OsmTypeMapping(id = 523,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:shoe_repair" to OsmTypeMapping(id = 522,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:tailor" to OsmTypeMapping(id = 531,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:beauty" to OsmTypeMapping(id = 264,
            key = "shop_short",
            labels = listOf("shop", "body", "beauty"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:cosmetics" to OsmTypeMapping(id = 283,
            key = "shop_short",
            labels = listOf("shop", "body", "beauty", "cosmetics"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:perfumery" to OsmTypeMapping(id = 506,
            key = "shop_short",
            labels = listOf("shop", "body", "beauty", "perfumery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:perfume" to OsmTypeMapping(id = 505,
            key = "shop_short",
            labels = listOf("shop", "body", "beauty", "perfumery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:hairdresser" to OsmTypeMapping(id = 316,
            key = "shop_short",
            labels = listOf("shop", "body", "beauty", "hairdresser"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:hairdresser_supply" to OsmTypeMapping(id = 317,
            key = "shop_short",
            labels = listOf("shop", "body", "beauty", "hairdresser"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:tattoo" to OsmTypeMapping(id = 532,
            key = "shop_short",
            labels = listOf("shop", "body", "beauty", "tattoo"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:piercing" to OsmTypeMapping(id = 513,
            key = "shop_short",
            labels = listOf("shop", "body", "beauty", "piercing"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:chemist" to OsmTypeMapping(id = 274,
            key = "shop_short",
            labels = listOf("shop", "body", "health", "pharmacy"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:pharmacy" to OsmTypeMapping(id = 509,
            key = "shop_short",
            labels = listOf("shop", "body", "health", "pharmacy"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:herbalist" to OsmTypeMapping(id = 322,
            key = "shop_short",
            labels = listOf("shop", "body", "health", "pharmacy"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:health" to OsmTypeMapping(id = 319,
            key = "shop_short",
            labels = listOf("shop", "body", "health"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:medical" to OsmTypeMapping(id = 489,
            key = "shop_short",
            labels = listOf("shop", "body", "health"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:medical_supply" to OsmTypeMapping(id = 490,
            key = "shop_short",
            labels = listOf("shop", "body", "health"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:nutrition_supplements" to OsmTypeMapping(id = 498,
            key = "shop_short",
            labels = listOf("shop", "body", "health"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:optician" to OsmTypeMapping(id = 500,
            key = "shop_short",
            labels = listOf("shop", "body", "health"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:audiologist" to OsmTypeMapping(id = 260,
            key = "shop_short",
            labels = listOf("shop", "body", "health"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:hearing_aids" to OsmTypeMapping(id = 321,
            key = "shop_short",
            labels = listOf("shop", "body", "health"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:veterinary" to OsmTypeMapping(id = 345,
            key = "shop_short",
            labels = listOf("shop", "animals"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:animal_breeding" to OsmTypeMapping(id = 338,
            key = "shop_short",
            labels = listOf("shop", "animals"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:animal_shelter" to OsmTypeMapping(id = 339,
            key = "shop_short",
            labels = listOf("shop", "animals"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:pet" to OsmTypeMapping(id = 507,
            key = "shop_short",
            labels = listOf("shop", "animals"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:pet_grooming" to OsmTypeMapping(id = 508,
            key = "shop_short",
            labels = listOf("shop", "animals"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:doityourself" to OsmTypeMapping(id = 288,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "diy"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:electrical" to OsmTypeMapping(id = 292,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "diy"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:hardware" to OsmTypeMapping(id = 318,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "diy"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:paint" to OsmTypeMapping(id = 502,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "diy"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:fireplace" to OsmTypeMapping(id = 297,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:furnace" to OsmTypeMapping(id = 304,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:interior_decoration" to OsmTypeMapping(id = 328,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:antiques" to OsmTypeMapping(id = 258,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:antique" to OsmTypeMapping(id = 257,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:glass" to OsmTypeMapping(id = 312,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:bathroom_furnishing" to OsmTypeMapping(id = 263,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "furniture"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:lamps" to OsmTypeMapping(id = 334,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:kitchen" to OsmTypeMapping(id = 333,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "furniture"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:window_blind" to OsmTypeMapping(id = 545,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:curtain" to OsmTypeMapping(id = 285,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:houseware" to OsmTypeMapping(id = 325,
            key = "shop_short",
            labels = listOf("shop", "homegoods"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:furniture" to OsmTypeMapping(id = 305,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "furniture"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:electronics" to OsmTypeMapping(id = 293,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "electronics"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:vacuum_cleaner" to OsmTypeMapping(id = 538,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "electronics"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:hifi" to OsmTypeMapping(id = 323,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "electronics"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:florist" to OsmTypeMapping(id = 301,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "garden"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:garden_centre" to OsmTypeMapping(id = 308,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "garden"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:garden_furniture" to OsmTypeMapping(id = 309,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "garden"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:bed" to OsmTypeMapping(id = 265,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "furniture"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:carpet" to OsmTypeMapping(id = 271,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "decoration"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:doors" to OsmTypeMapping(id = 289,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "construction"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:tiles" to OsmTypeMapping(id = 534,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "construction"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:flooring" to OsmTypeMapping(id = 300,
            key = "shop_short",
            labels = listOf("shop", "homegoods", "construction"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:bicycle" to OsmTypeMapping(id = 215,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:car" to OsmTypeMapping(id = 216,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:vehicles" to OsmTypeMapping(id = 222,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:tyres" to OsmTypeMapping(id = 221,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:car_parts" to OsmTypeMapping(id = 217,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:car_repair" to OsmTypeMapping(id = 218,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:motorcycle_repair" to OsmTypeMapping(id = 220,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:motorcycle" to OsmTypeMapping(id = 219,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:spare_parts" to OsmTypeMapping(id = 528,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:car_wash" to OsmTypeMapping(id = 224,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:computer" to OsmTypeMapping(id = 280,
            key = "shop_short",
            labels = listOf("shop", "hobby", "computer"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:mobile_phone" to OsmTypeMapping(id = 491,
            key = "shop_short",
            labels = listOf("shop", "hobby", "phone"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:communication" to OsmTypeMapping(id = 279,
            key = "shop_short",
            labels = listOf("shop", "hobby", "phone"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:fishing" to OsmTypeMapping(id = 299,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:hunting" to OsmTypeMapping(id = 326,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:weapons" to OsmTypeMapping(id = 543,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:guns" to OsmTypeMapping(id = 315,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:gun" to OsmTypeMapping(id = 314,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:scuba_diving" to OsmTypeMapping(id = 519,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:dive" to OsmTypeMapping(id = 287,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:snowmobile" to OsmTypeMapping(id = 525,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:jetski" to OsmTypeMapping(id = 329,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:ski" to OsmTypeMapping(id = 524,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:golf" to OsmTypeMapping(id = 313,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:religion" to OsmTypeMapping(id = 517,
            key = "shop_short",
            labels = listOf("shop", "hobby"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:hobby" to OsmTypeMapping(id = 324,
            key = "shop_short",
            labels = listOf("shop", "hobby"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:outdoor" to OsmTypeMapping(id = 501,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:sports" to OsmTypeMapping(id = 529,
            key = "shop_short",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:art" to OsmTypeMapping(id = 259,
            key = "shop_short",
            labels = listOf("shop", "hobby", "art"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:gallery" to OsmTypeMapping(id = 306,
            key = "shop_short",
            labels = listOf("shop", "hobby", "art"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:frame" to OsmTypeMapping(id = 303,
            key = "shop_short",
            labels = listOf("shop", "hobby", "art"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:photo" to OsmTypeMapping(id = 510,
            key = "shop_short",
            labels = listOf("shop", "hobby", "art"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:photo_studio" to OsmTypeMapping(id = 511,
            key = "shop_short",
            labels = listOf("shop", "hobby", "art"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:craft" to OsmTypeMapping(id = 284,
            key = "shop_short",
            labels = listOf("shop", "hobby", "art"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:games" to OsmTypeMapping(id = 307,
            key = "shop_short",
            labels = listOf("shop", "hobby", "games"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:toys" to OsmTypeMapping(id = 536,
            key = "shop_short",
            labels = listOf("shop", "hobby", "games"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:video_games" to OsmTypeMapping(id = 541,
            key = "shop_short",
            labels = listOf("shop", "hobby", "games"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:video" to OsmTypeMapping(id = 540,
            key = "shop_short",
            labels = listOf("shop", "hobby", "games"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:model" to OsmTypeMapping(id = 492,
            key = "shop_short",
            labels = listOf("shop", "hobby", "games"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:music" to OsmTypeMapping(id = 494,
            key = "shop_short",
            labels = listOf("shop", "hobby", "music"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:musical_instrument" to OsmTypeMapping(id = 495,
            key = "shop_short",
            labels = listOf("shop", "hobby", "music"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:musicalinstruments" to OsmTypeMapping(id = 496,
            key = "shop_short",
            labels = listOf("shop", "hobby", "music"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:travel_agency" to OsmTypeMapping(id = 537,
            key = "shop_short",
            labels = listOf("shop", "hobby", "travel"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:books" to OsmTypeMapping(id = 267,
            key = "shop_short",
            labels = listOf("shop", "hobby", "books"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:collector" to OsmTypeMapping(id = 278,
            key = "shop_short",
            labels = listOf("shop", "hobby"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:fabric" to OsmTypeMapping(id = 295,
            key = "shop_short",
            labels = listOf("shop", "hobby"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:pottery" to OsmTypeMapping(id = 514,
            key = "shop_short",
            labels = listOf("shop", "hobby"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:camera" to OsmTypeMapping(id = 270,
            key = "shop_short",
            labels = listOf("shop", "hobby"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:photography" to OsmTypeMapping(id = 512,
            key = "shop_short",
            labels = listOf("shop", "hobby"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:ceramics" to OsmTypeMapping(id = 272,
            key = "shop_short",
            labels = listOf("shop", "hobby"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:sewing" to OsmTypeMapping(id = 521,
            key = "shop_short",
            labels = listOf("shop", "hobby"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:party" to OsmTypeMapping(id = 503,
            key = "shop_short",
            labels = listOf("shop", "leisure"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:pyrotechnics" to OsmTypeMapping(id = 516,
            key = "shop_short",
            labels = listOf("shop", "leisure"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:fireworks" to OsmTypeMapping(id = 298,
            key = "shop_short",
            labels = listOf("shop", "leisure"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:souvenir" to OsmTypeMapping(id = 527,
            key = "shop_short",
            labels = listOf("shop", "tourism"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:office_supplies" to OsmTypeMapping(id = 499,
            key = "shop_short",
            labels = listOf("shop", "stationery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:stationery" to OsmTypeMapping(id = 530,
            key = "shop_short",
            labels = listOf("shop", "stationery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:printing" to OsmTypeMapping(id = 515,
            key = "shop_short",
            labels = listOf("shop", "stationery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:newsagent" to OsmTypeMapping(id = 497,
            key = "shop_short",
            labels = listOf("shop", "stationery", "newsagent"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:kiosk" to OsmTypeMapping(id = 332,
            key = "shop_short",
            labels = listOf("shop", "stationery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:gift" to OsmTypeMapping(id = 311,
            key = "shop_short",
            labels = listOf("shop", "stationery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:copyshop" to OsmTypeMapping(id = 282,
            key = "shop_short",
            labels = listOf("shop", "stationery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "building:retail" to OsmTypeMapping(id = 354,
            key = "shop_short",
            labels = listOf("shop"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:marketplace" to OsmTypeMapping(id = 341,
            key = "shop_short",
            labels = listOf("shop", "general"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "craft:optician" to OsmTypeMapping(id = 349,
            key = "shop_short",
            labels = listOf("shop", "body", "health"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "office:travel_agent" to OsmTypeMapping(id = 599,
            key = "shop_short",
            labels = listOf("shop", "hobby", "travel"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "craft:confectionery" to OsmTypeMapping(id = 346,
            key = "shop_short",
            labels = listOf("shop", "food", "sweets"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:winery" to OsmTypeMapping(id = 344,
            key = "shop_short",
            labels = listOf("shop", "food", "drinks", "alcohol"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "tourism:wine_cellar" to OsmTypeMapping(id = 569,
            key = "shop_short",
            labels = listOf("shop", "food", "drinks", "alcohol"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "craft:winery" to OsmTypeMapping(id = 351,
            key = "shop_short",
            labels = listOf("shop", "food", "drinks", "alcohol"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "building:kiosk" to OsmTypeMapping(id = 421,
            key = "shop_short",
            labels = listOf("shop", "stationery", "newsagent"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "craft:tailor" to OsmTypeMapping(id = 350,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "craft:dressmaker" to OsmTypeMapping(id = 347,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes", "tailor"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:pharmacy" to OsmTypeMapping(id = 342,
            key = "shop_short",
            labels = listOf("shop", "body", "health", "pharmacy"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:audiologist" to OsmTypeMapping(id = 340,
            key = "shop_short",
            labels = listOf("shop", "body", "health"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "clothes:underwear" to OsmTypeMapping(id = 353,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "clothes:sports" to OsmTypeMapping(id = 352,
            key = "shop_short",
            labels = listOf("shop", "retail", "clothes"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "craft:jeweller" to OsmTypeMapping(id = 348,
            key = "shop_short",
            labels = listOf("shop", "retail", "accessories", "jewellery"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:car_repair" to OsmTypeMapping(id = 225,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:vehicle_inspection" to OsmTypeMapping(id = 228,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:motorcycle_rental" to OsmTypeMapping(id = 227,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:bicycle_rental" to OsmTypeMapping(id = 226,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:car_rental" to OsmTypeMapping(id = 223,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "service:parts" to OsmTypeMapping(id = 229,
            key = "shop_short",
            labels = listOf("shop", "transport"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:dry_cleaning" to OsmTypeMapping(id = 290,
            key = "shop_short",
            labels = listOf("shop", "utility"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:laundry" to OsmTypeMapping(id = 335,
            key = "shop_short",
            labels = listOf("shop", "utility"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:locksmith" to OsmTypeMapping(id = 337,
            key = "shop_short",
            labels = listOf("shop", "utility"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:tobacco" to OsmTypeMapping(id = 535,
            key = "shop_short",
            labels = listOf("shop", "tobacco"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:ecigarette" to OsmTypeMapping(id = 291,
            key = "shop_short",
            labels = listOf("shop", "tobacco"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "shop:baby_goods" to OsmTypeMapping(id = 261,
            key = "shop_short",
            labels = listOf("shop", "family"), parentKey = "shop",
            parentLabel = "shop_short"
        ),
        "amenity:fast_food" to OsmTypeMapping(id = 164,
            key = "resto_short",
            labels = listOf("restaurant", "fastfood"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "amenity:ice_cream" to OsmTypeMapping(id = 167,
            key = "resto_short",
            labels = listOf("restaurant", "snack"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "shop:ice_cream" to OsmTypeMapping(id = 169,
            key = "resto_short",
            labels = listOf("restaurant", "snack"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:dessert" to OsmTypeMapping(id = 182,
            key = "resto_short",
            labels = listOf("restaurant", "snack"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:pie" to OsmTypeMapping(id = 201,
            key = "resto_short",
            labels = listOf("restaurant", "snack"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:cake" to OsmTypeMapping(id = 177,
            key = "resto_short",
            labels = listOf("restaurant", "snack"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:donut" to OsmTypeMapping(id = 183,
            key = "resto_short",
            labels = listOf("restaurant", "snack"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:burger" to OsmTypeMapping(id = 176,
            key = "resto_short",
            labels = listOf("restaurant", "fastfood"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:chicken" to OsmTypeMapping(id = 178,
            key = "resto_short",
            labels = listOf("restaurant", "fastfood"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:wings" to OsmTypeMapping(id = 214,
            key = "resto_short",
            labels = listOf("restaurant", "fastfood"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:friture" to OsmTypeMapping(id = 186,
            key = "resto_short",
            labels = listOf("restaurant", "fastfood"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:sub" to OsmTypeMapping(id = 208,
            key = "resto_short",
            labels = listOf("restaurant", "lunch"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:sandwich" to OsmTypeMapping(id = 203,
            key = "resto_short",
            labels = listOf("restaurant", "lunch"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:bagel" to OsmTypeMapping(id = 172,
            key = "resto_short",
            labels = listOf("restaurant", "lunch"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "amenity:hotdog" to OsmTypeMapping(id = 166,
            key = "resto_short",
            labels = listOf("restaurant", "fastfood"), parentKey = "resto",
            parentLabel = "resto_short"
        ),
        "cuisine:crepe" to OsmTypeMapping(id = 180,
            key = "resto_mid",
            labels = listOf("restaurant", "snack"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:pancake" to OsmTypeMapping(id = 199,
            key = "resto_mid",
            labels = listOf("restaurant", "snack"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "fast_food:cafeteria" to OsmTypeMapping(id = 168,
            key = "resto_mid",
            labels = listOf("restaurant", "fastfood"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "amenity:food_court" to OsmTypeMapping(id = 165,
            key = "resto_mid",
            labels = listOf("restaurant"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:barbecue" to OsmTypeMapping(id = 173,
            key = "resto_mid",
            labels = listOf("restaurant", "barbecue"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "amenity:restaurant" to OsmTypeMapping(id = 163,
            key = "resto_mid",
            labels = listOf("restaurant"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:pasta" to OsmTypeMapping(id = 200,
            key = "resto_mid",
            labels = listOf("restaurant", "italian", "pasta"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:pizza" to OsmTypeMapping(id = 202,
            key = "resto_mid",
            labels = listOf("restaurant", "italian", "pizza"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:italianpizza" to OsmTypeMapping(id = 193,
            key = "resto_mid",
            labels = listOf("restaurant", "italian", "pizza"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:italian" to OsmTypeMapping(id = 192,
            key = "resto_mid",
            labels = listOf("restaurant", "italian"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:breakfast" to OsmTypeMapping(id = 174,
            key = "resto_mid",
            labels = listOf("restaurant", "breakfast"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:seafood" to OsmTypeMapping(id = 204,
            key = "resto_mid",
            labels = listOf("restaurant", "seafood"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:fish" to OsmTypeMapping(id = 184,
            key = "resto_mid",
            labels = listOf("restaurant", "seafood"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:steakhouse" to OsmTypeMapping(id = 207,
            key = "resto_mid",
            labels = listOf("restaurant", "steak"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:steak" to OsmTypeMapping(id = 206,
            key = "resto_mid",
            labels = listOf("restaurant", "steak"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:sushi" to OsmTypeMapping(id = 209,
            key = "resto_mid",
            labels = listOf("restaurant", "asian", "japanese", "sushi"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:japanese" to OsmTypeMapping(id = 194,
            key = "resto_mid",
            labels = listOf("restaurant", "asian", "japanese"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:thai" to OsmTypeMapping(id = 211,
            key = "resto_mid",
            labels = listOf("restaurant", "asian", "thai"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:noodle" to OsmTypeMapping(id = 198,
            key = "resto_mid",
            labels = listOf("restaurant", "asian", "noodle"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:korean" to OsmTypeMapping(id = 195,
            key = "resto_mid",
            labels = listOf("restaurant", "asian", "korean"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:curry" to OsmTypeMapping(id = 181,
            key = "resto_mid",
            labels = listOf("restaurant", "asian", "curry"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:indian" to OsmTypeMapping(id = 190,
            key = "resto_mid",
            labels = listOf("restaurant", "asian", "indian"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:vietnamese" to OsmTypeMapping(id = 213,
            key = "resto_mid",
            labels = listOf("restaurant", "asian", "vietnamese"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:tapas" to OsmTypeMapping(id = 210,
            key = "resto_mid",
            labels = listOf("restaurant", "tapas"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:chinese" to OsmTypeMapping(id = 179,
            key = "resto_mid",
            labels = listOf("restaurant", "asian", "chinese"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:asian" to OsmTypeMapping(id = 171,
            key = "resto_mid",
            labels = listOf("restaurant", "asian"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:mexican" to OsmTypeMapping(id = 197,
            key = "resto_mid",
            labels = listOf("restaurant", "mexican"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:french" to OsmTypeMapping(id = 185,
            key = "resto_mid",
            labels = listOf("restaurant", "french"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:german" to OsmTypeMapping(id = 187,
            key = "resto_mid",
            labels = listOf("restaurant", "german"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:greek" to OsmTypeMapping(id = 188,
            key = "resto_mid",
            labels = listOf("restaurant", "greek"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:turkish" to OsmTypeMapping(id = 212,
            key = "resto_mid",
            labels = listOf("restaurant", "turkish"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:spanish" to OsmTypeMapping(id = 205,
            key = "resto_mid",
            labels = listOf("restaurant", "spanish"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:international" to OsmTypeMapping(id = 191,
            key = "resto_mid",
            labels = listOf("restaurant", "international"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:american" to OsmTypeMapping(id = 170,
            key = "resto_mid",
            labels = listOf("restaurant", "american"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:mediterranean" to OsmTypeMapping(id = 196,
            key = "resto_mid",
            labels = listOf("restaurant", "mediterranean"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:grill" to OsmTypeMapping(id = 189,
            key = "resto_mid",
            labels = listOf("restaurant", "grill"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "cuisine:brunch" to OsmTypeMapping(id = 175,
            key = "resto_mid",
            labels = listOf("restaurant", "brunch"), parentKey = "resto",
            parentLabel = "resto_mid"
        ),
        "amenity:cafe" to OsmTypeMapping(id = 363,
            key = "drink_day",
            labels = listOf("drinks", "day"), parentKey = "drink_day",
            parentLabel = "drink_day"
        ),
        "cafe:time_cafe" to OsmTypeMapping(id = 427,
            key = "drink_day",
            labels = listOf("drinks", "day"), parentKey = "drink_day",
            parentLabel = "drink_day"
        ),
        "cuisine:coffee_shop" to OsmTypeMapping(id = 430,
            key = "drink_day",
            labels = listOf("drinks", "day"), parentKey = "drink_day",
            parentLabel = "drink_day"
        ),
        "cuisine:tea_shop" to OsmTypeMapping(id = 431,
            key = "drink_day",
            labels = listOf("drinks", "day"), parentKey = "drink_day",
            parentLabel = "drink_day"
        ),
        "shop:cafe" to OsmTypeMapping(id = 269,
            key = "drink_day",
            labels = listOf("drinks", "day"), parentKey = "drink_day",
            parentLabel = "drink_day"
        ),
        "amenity:biergarten" to OsmTypeMapping(id = 360,
            key = "drink_day",
            labels = listOf("drinks", "day"), parentKey = "drink_day",
            parentLabel = "drink_day"
        ),
        "amenity:nightclub" to OsmTypeMapping(id = 392,
            key = "drink_evening",
            labels = listOf("drinks", "evening"), parentKey = "drink_evening",
            parentLabel = "drink_evening"
        ),
        "amenity:stripclub" to OsmTypeMapping(id = 408,
            key = "drink_evening",
            labels = listOf("drinks", "evening"), parentKey = "drink_evening",
            parentLabel = "drink_evening"
        ),
        "amenity:bar" to OsmTypeMapping(id = 359,
            key = "drink_evening",
            labels = listOf("drinks", "evening"), parentKey = "drink_evening",
            parentLabel = "drink_evening"
        ),
        "amenity:pub" to OsmTypeMapping(id = 400,
            key = "drink_evening",
            labels = listOf("drinks", "evening"), parentKey = "drink_evening",
            parentLabel = "drink_evening"
        ),
        "building:sports_centre" to OsmTypeMapping(id = 29,
            key = "sport",
            labels = listOf("sport", "activity", "fitness"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:sports_centre" to OsmTypeMapping(id = 34,
            key = "sport",
            labels = listOf("sport", "activity", "fitness"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:fitness_centre" to OsmTypeMapping(id = 32,
            key = "sport",
            labels = listOf("sport", "activity", "fitness"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:fitness_station" to OsmTypeMapping(id = 33,
            key = "sport",
            labels = listOf("sport", "activity", "fitness"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "amenity:swimming_pool" to OsmTypeMapping(id = 41,
            key = "sport",
            labels = listOf("sport", "activity", "water", "swimming"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:swimming_pool" to OsmTypeMapping(id = 255,
            key = "sport",
            labels = listOf("sport", "activity", "water", "swimming"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:water_park" to OsmTypeMapping(id = 468,
            key = "sport",
            labels = listOf("sport", "activity", "water", "swimming"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:stadium" to OsmTypeMapping(id = 35,
            key = "sport_attend",
            labels = listOf("sport", "field"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "building:stadium" to OsmTypeMapping(id = 31,
            key = "sport_attend",
            labels = listOf("sport", "field"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:arena" to OsmTypeMapping(id = 36,
            key = "sport_attend",
            labels = listOf("sport", "field"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:pitch" to OsmTypeMapping(id = 37,
            key = "sport",
            labels = listOf("sport", "field"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "landuse:winter_sports" to OsmTypeMapping(id = 40,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:ski_jumping" to OsmTypeMapping(id = 115,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:aikido" to OsmTypeMapping(id = 42,
            key = "sport",
            labels = listOf("sport", "activity", "fight"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:american_football" to OsmTypeMapping(id = 43,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:archery" to OsmTypeMapping(id = 44,
            key = "sport",
            labels = listOf("sport", "activity", "other"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:athletics" to OsmTypeMapping(id = 45,
            key = "sport",
            labels = listOf("sport", "activity", "athletics"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:australian_football" to OsmTypeMapping(id = 46,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:badminton" to OsmTypeMapping(id = 47,
            key = "sport",
            labels = listOf("sport", "activity", "tennis"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:padel" to OsmTypeMapping(id = 98,
            key = "sport",
            labels = listOf("sport", "activity", "tennis"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:balle_pelote" to OsmTypeMapping(id = 48,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:bandy" to OsmTypeMapping(id = 49,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:base" to OsmTypeMapping(id = 50,
            key = "sport",
            labels = listOf("sport", "activity", "air"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:baseball" to OsmTypeMapping(id = 51,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:lacrosse" to OsmTypeMapping(id = 91,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "baseball:softball" to OsmTypeMapping(id = 130,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:basketball" to OsmTypeMapping(id = 52,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:beachvolleyball" to OsmTypeMapping(id = 53,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:bmx" to OsmTypeMapping(id = 54,
            key = "sport",
            labels = listOf("sport", "activity", "biking"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:bobsleigh" to OsmTypeMapping(id = 55,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:boxing" to OsmTypeMapping(id = 56,
            key = "sport",
            labels = listOf("sport", "activity", "fight"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:canadian_football" to OsmTypeMapping(id = 57,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:canoe" to OsmTypeMapping(id = 58,
            key = "sport",
            labels = listOf("sport", "activity", "water"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:canoe_polo" to OsmTypeMapping(id = 59,
            key = "sport",
            labels = listOf("sport", "activity", "water"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:climbing" to OsmTypeMapping(id = 60,
            key = "sport",
            labels = listOf("sport", "activity", "other"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:climbing_adventure" to OsmTypeMapping(id = 61,
            key = "sport",
            labels = listOf("sport", "activity", "other"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:cricket" to OsmTypeMapping(id = 62,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:cricket_nets" to OsmTypeMapping(id = 63,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:croquet" to OsmTypeMapping(id = 64,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:curling" to OsmTypeMapping(id = 65,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:cycling" to OsmTypeMapping(id = 66,
            key = "sport",
            labels = listOf("sport", "activity", "biking"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:diving" to OsmTypeMapping(id = 67,
            key = "sport",
            labels = listOf("sport", "activity", "water"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:equestrian" to OsmTypeMapping(id = 68,
            key = "sport",
            labels = listOf("sport", "activity", "horse"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:horse_riding" to OsmTypeMapping(id = 134,
            key = "sport",
            labels = listOf("sport", "activity", "horse"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:fencing" to OsmTypeMapping(id = 69,
            key = "sport",
            labels = listOf("sport", "activity", "fight"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:field_hockey" to OsmTypeMapping(id = 70,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:free_flying" to OsmTypeMapping(id = 73,
            key = "sport",
            labels = listOf("sport", "activity", "air"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:futsal" to OsmTypeMapping(id = 74,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:gaelic_football" to OsmTypeMapping(id = 75,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:gaelic_games" to OsmTypeMapping(id = 76,
            key = "sport",
            labels = listOf("sport", "activity", "other"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:golf" to OsmTypeMapping(id = 77,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "golf:driving_range" to OsmTypeMapping(id = 131,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "golf:green" to OsmTypeMapping(id = 132,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small", "golf"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:golf_course" to OsmTypeMapping(id = 133,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:gymnastics" to OsmTypeMapping(id = 78,
            key = "sport",
            labels = listOf("sport", "activity", "fitness"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "amenity:gym" to OsmTypeMapping(id = 135,
            key = "sport",
            labels = listOf("sport", "activity", "fitness"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:handball" to OsmTypeMapping(id = 79,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:hapkido" to OsmTypeMapping(id = 80,
            key = "sport",
            labels = listOf("sport", "activity", "fight"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:sumo" to OsmTypeMapping(id = 118,
            key = "sport",
            labels = listOf("sport", "activity", "fight"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:wrestling" to OsmTypeMapping(id = 128,
            key = "sport",
            labels = listOf("sport", "activity", "fight"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:karate" to OsmTypeMapping(id = 87,
            key = "sport",
            labels = listOf("sport", "activity", "fight"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:taekwondo" to OsmTypeMapping(id = 123,
            key = "sport",
            labels = listOf("sport", "activity", "fight"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:hockey" to OsmTypeMapping(id = 81,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:ice_hockey" to OsmTypeMapping(id = 83,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:ice_skating" to OsmTypeMapping(id = 84,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:ice_stock" to OsmTypeMapping(id = 85,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:judo" to OsmTypeMapping(id = 86,
            key = "sport",
            labels = listOf("sport", "activity", "fight"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:karting" to OsmTypeMapping(id = 88,
            key = "sport",
            labels = listOf("sport", "activity", "vehicle"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:kitesurfing" to OsmTypeMapping(id = 89,
            key = "sport",
            labels = listOf("sport", "activity", "air"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:korfball" to OsmTypeMapping(id = 90,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:motocross" to OsmTypeMapping(id = 92,
            key = "sport",
            labels = listOf("sport", "activity", "vehicle"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:motor" to OsmTypeMapping(id = 93,
            key = "sport",
            labels = listOf("sport", "activity", "vehicle"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:multi" to OsmTypeMapping(id = 94,
            key = "sport",
            labels = listOf("sport", "activity", "other"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:netball" to OsmTypeMapping(id = 95,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:obstacle_course" to OsmTypeMapping(id = 96,
            key = "sport",
            labels = listOf("sport", "activity", "other"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:paddle_tennis" to OsmTypeMapping(id = 97,
            key = "sport",
            labels = listOf("sport", "activity", "tennis"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:parachuting" to OsmTypeMapping(id = 100,
            key = "sport",
            labels = listOf("sport", "activity", "air"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:paragliding" to OsmTypeMapping(id = 101,
            key = "sport",
            labels = listOf("sport", "activity", "air"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:pelota" to OsmTypeMapping(id = 102,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "small"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:racquet" to OsmTypeMapping(id = 103,
            key = "sport",
            labels = listOf("sport", "activity", "tennis"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:roller_skating" to OsmTypeMapping(id = 104,
            key = "sport",
            labels = listOf("sport", "activity", "skateing"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:rowing" to OsmTypeMapping(id = 105,
            key = "sport",
            labels = listOf("sport", "activity", "water"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:rugby" to OsmTypeMapping(id = 106,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:rugby_league" to OsmTypeMapping(id = 107,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:rugby_union" to OsmTypeMapping(id = 108,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:running" to OsmTypeMapping(id = 109,
            key = "sport",
            labels = listOf("sport", "activity", "athletics"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:sailing" to OsmTypeMapping(id = 110,
            key = "sport",
            labels = listOf("sport", "activity", "water"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:scuba_diving" to OsmTypeMapping(id = 111,
            key = "sport",
            labels = listOf("sport", "activity", "water"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:shooting" to OsmTypeMapping(id = 112,
            key = "sport",
            labels = listOf("sport", "activity", "other"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:skateboard" to OsmTypeMapping(id = 113,
            key = "sport",
            labels = listOf("sport", "activity", "skateing"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:skating" to OsmTypeMapping(id = 114,
            key = "sport",
            labels = listOf("sport", "activity", "skateing"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:skiing" to OsmTypeMapping(id = 116,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "amenity:ski_school" to OsmTypeMapping(id = 136,
            key = "sport",
            labels = listOf("sport", "activity", "winter"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:soccer" to OsmTypeMapping(id = 117,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:football" to OsmTypeMapping(id = 71,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:footballgolf" to OsmTypeMapping(id = 72,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "leisure:soccer_golf" to OsmTypeMapping(id = 463,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:surfing" to OsmTypeMapping(id = 119,
            key = "sport",
            labels = listOf("sport", "activity", "water"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:swimming" to OsmTypeMapping(id = 120,
            key = "sport",
            labels = listOf("sport", "activity", "water", "swimming"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:table_tennis" to OsmTypeMapping(id = 121,
            key = "sport",
            labels = listOf("sport", "activity", "tennis"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:team_handball" to OsmTypeMapping(id = 124,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:tennis" to OsmTypeMapping(id = 125,
            key = "sport",
            labels = listOf("sport", "activity", "tennis"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:volleyball" to OsmTypeMapping(id = 126,
            key = "sport",
            labels = listOf("sport", "activity", "ball", "large"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:waterski" to OsmTypeMapping(id = 127,
            key = "sport",
            labels = listOf("sport", "activity", "water"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:yoga" to OsmTypeMapping(id = 129,
            key = "sport",
            labels = listOf("sport", "activity", "other"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "club:sport" to OsmTypeMapping(id = 137,
            key = "sport",
            labels = listOf("sport", "club"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "building:sports_hall" to OsmTypeMapping(id = 30,
            key = "sport",
            labels = listOf("sport", "activity"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "amenity:dancing_school" to OsmTypeMapping(id = 138,
            key = "sport",
            labels = listOf("sport", "activity", "other"), parentKey = "sport",
            parentLabel = "sport"
        ),
        "sport:pin" to OsmTypeMapping(id = 559,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport", "bowling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:bowls" to OsmTypeMapping(id = 551,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport", "bowling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:bowling_alley" to OsmTypeMapping(id = 450,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport", "bowling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:billiards" to OsmTypeMapping(id = 549,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:boules" to OsmTypeMapping(id = 550,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:chess" to OsmTypeMapping(id = 552,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:darts" to OsmTypeMapping(id = 554,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:horseshoes" to OsmTypeMapping(id = 556,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:model_aerodrome" to OsmTypeMapping(id = 558,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:table_soccer" to OsmTypeMapping(id = 122,
            key = "leisure_day",
            labels = listOf("leisure", "slowsport"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:spa" to OsmTypeMapping(id = 407,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:sauna" to OsmTypeMapping(id = 405,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:public_bath" to OsmTypeMapping(id = 401,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:sauna" to OsmTypeMapping(id = 462,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:turkish_bath" to OsmTypeMapping(id = 466,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:tanning_salon" to OsmTypeMapping(id = 465,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "shop:solarium" to OsmTypeMapping(id = 526,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "shop:massage" to OsmTypeMapping(id = 488,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "shop:salon" to OsmTypeMapping(id = 518,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:fish_spa" to OsmTypeMapping(id = 384,
            key = "leisure_day",
            labels = listOf("leisure", "welness"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:adult_gaming_centre" to OsmTypeMapping(id = 448,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:gambling" to OsmTypeMapping(id = 385,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:gambling" to OsmTypeMapping(id = 455,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "shop:betting" to OsmTypeMapping(id = 484,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "shop:bookmaker" to OsmTypeMapping(id = 485,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "shop:lottery" to OsmTypeMapping(id = 487,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "shop:gambling" to OsmTypeMapping(id = 486,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:video_arcade" to OsmTypeMapping(id = 467,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:amusement_arcade" to OsmTypeMapping(id = 449,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:horse_racing" to OsmTypeMapping(id = 82,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:dog_racing" to OsmTypeMapping(id = 555,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:cockfighting" to OsmTypeMapping(id = 553,
            key = "leisure_day",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:beach_resort" to OsmTypeMapping(id = 252,
            key = "leisure_beach",
            labels = listOf("leisure", "beach"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:swimming_area" to OsmTypeMapping(id = 254,
            key = "leisure_beach",
            labels = listOf("leisure", "beach"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "natural:beach" to OsmTypeMapping(id = 253,
            key = "leisure_beach",
            labels = listOf("leisure", "beach"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:beach" to OsmTypeMapping(id = 251,
            key = "leisure_beach",
            labels = listOf("leisure", "beach"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "landuse:recreation_ground" to OsmTypeMapping(id = 38,
            key = "leisure_park",
            labels = listOf("sport", "field"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:recreation_ground" to OsmTypeMapping(id = 39,
            key = "leisure_park",
            labels = listOf("sport", "field"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:garden" to OsmTypeMapping(id = 456,
            key = "leisure_park",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:park" to OsmTypeMapping(id = 460,
            key = "leisure_park",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "tourism:zoo" to OsmTypeMapping(id = 570,
            key = "leisure_park",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "zoo:safari_park" to OsmTypeMapping(id = 572,
            key = "leisure_park",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "zoo:wildlife_park" to OsmTypeMapping(id = 573,
            key = "leisure_park",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "tourism:aquarium" to OsmTypeMapping(id = 562,
            key = "leisure_park",
            labels = listOf("leisure"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:dog_park" to OsmTypeMapping(id = 453,
            key = "leisure_park",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:playground" to OsmTypeMapping(id = 461,
            key = "leisure_park",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:cinema" to OsmTypeMapping(id = 366,
            key = "leisure_evening",
            labels = listOf("leisure", "culture"), parentKey = "leisure_evening",
            parentLabel = "leisure_evening"
        ),
        "amenity:theatre" to OsmTypeMapping(id = 411,
            key = "leisure_evening",
            labels = listOf("leisure", "culture"), parentKey = "leisure_evening",
            parentLabel = "leisure_evening"
        ),
        "amenity:festival_grounds" to OsmTypeMapping(id = 381,
            key = "leisure_evening",
            labels = listOf("leisure", "culture", "music"), parentKey = "leisure_evening",
            parentLabel = "leisure_evening"
        ),
        "amenity:concert_hall" to OsmTypeMapping(id = 368,
            key = "leisure_evening",
            labels = listOf("leisure", "culture", "music"), parentKey = "leisure_evening",
            parentLabel = "leisure_evening"
        ),
        "amenity:music_venue" to OsmTypeMapping(id = 391,
            key = "leisure_evening",
            labels = listOf("leisure", "culture", "music"), parentKey = "leisure_evening",
            parentLabel = "leisure_evening"
        ),
        "amenity:arts_centre" to OsmTypeMapping(id = 356,
            key = "leisure_evening",
            labels = listOf("leisure", "culture", "tourism"), parentKey = "leisure_evening",
            parentLabel = "leisure_evening"
        ),
        "leisure:casino" to OsmTypeMapping(id = 451,
            key = "leisure_evening",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_evening",
            parentLabel = "leisure_evening"
        ),
        "amenity:casino" to OsmTypeMapping(id = 364,
            key = "leisure_evening",
            labels = listOf("leisure", "gambling"), parentKey = "leisure_evening",
            parentLabel = "leisure_evening"
        ),
        "tourism:museum" to OsmTypeMapping(id = 566,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "museum:technology" to OsmTypeMapping(id = 236,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism", "museum"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "museum:archaeological" to OsmTypeMapping(id = 230,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism", "museum"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "museum:railway" to OsmTypeMapping(id = 235,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism", "museum"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "museum:transport" to OsmTypeMapping(id = 237,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism", "museum"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "museum:history" to OsmTypeMapping(id = 232,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism", "museum"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "museum:art" to OsmTypeMapping(id = 231,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism", "museum"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "museum:military" to OsmTypeMapping(id = 234,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism", "museum"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "museum:local" to OsmTypeMapping(id = 233,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism", "museum"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "tourism:gallery" to OsmTypeMapping(id = 564,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:planetarium" to OsmTypeMapping(id = 396,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "tourism:attraction" to OsmTypeMapping(id = 563,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "historic:castle" to OsmTypeMapping(id = 437,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "historic:memorial" to OsmTypeMapping(id = 440,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "historic:tomb" to OsmTypeMapping(id = 442,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "historic:fort" to OsmTypeMapping(id = 439,
            key = "leisure_museum",
            labels = listOf("leisure", "culture", "tourism"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "building:synagogue" to OsmTypeMapping(id = 424,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "building:temple" to OsmTypeMapping(id = 425,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "building:church" to OsmTypeMapping(id = 418,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "historic:church" to OsmTypeMapping(id = 438,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "building:cathedral" to OsmTypeMapping(id = 416,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "building:mosque" to OsmTypeMapping(id = 422,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:place_of_worship" to OsmTypeMapping(id = 395,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:monastery" to OsmTypeMapping(id = 389,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "historic:monastery" to OsmTypeMapping(id = 441,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:muslim" to OsmTypeMapping(id = 479,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:christian" to OsmTypeMapping(id = 474,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:hindu" to OsmTypeMapping(id = 475,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:jain" to OsmTypeMapping(id = 476,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:buddhist" to OsmTypeMapping(id = 473,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:zoroastrian" to OsmTypeMapping(id = 483,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:taoist" to OsmTypeMapping(id = 482,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:pagan" to OsmTypeMapping(id = 480,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:multifaith" to OsmTypeMapping(id = 478,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:sikh" to OsmTypeMapping(id = 481,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "religion:jewish" to OsmTypeMapping(id = 477,
            key = "religion",
            labels = listOf("leisure", "religion"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:lasertag" to OsmTypeMapping(id = 557,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "sport:paintball" to OsmTypeMapping(id = 99,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:dive_centre" to OsmTypeMapping(id = 139,
            key = "leisure_day",
            labels = listOf("shop", "hobby", "outdoor"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:marina" to OsmTypeMapping(id = 458,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "landuse:port" to OsmTypeMapping(id = 447,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "landuse:harbour" to OsmTypeMapping(id = 446,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:brothel" to OsmTypeMapping(id = 361,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:swingerclub" to OsmTypeMapping(id = 409,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "tourism:theme_park" to OsmTypeMapping(id = 567,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:summer_camp" to OsmTypeMapping(id = 464,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:internet_cafe" to OsmTypeMapping(id = 386,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:common" to OsmTypeMapping(id = 452,
            key = "leisure_day",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "club:automobile" to OsmTypeMapping(id = 428,
            key = "leisure_day",
            labels = listOf("leisure", "hobby"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "club:motorcycle" to OsmTypeMapping(id = 429,
            key = "leisure_day",
            labels = listOf("leisure", "hobby"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:nature_reserve" to OsmTypeMapping(id = 459,
            key = "leisure_nature",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:landscape_reserve" to OsmTypeMapping(id = 457,
            key = "leisure_nature",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "tourism:viewpoint" to OsmTypeMapping(id = 568,
            key = "leisure_nature",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "natural:peak" to OsmTypeMapping(id = 469,
            key = "leisure_nature",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "natural:wetland" to OsmTypeMapping(id = 471,
            key = "leisure_nature",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "landuse:forest" to OsmTypeMapping(id = 445,
            key = "leisure_nature",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "leisure:fishing" to OsmTypeMapping(id = 454,
            key = "leisure_nature",
            labels = listOf("leisure", "other"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "natural:water" to OsmTypeMapping(id = 470,
            key = "leisure_nature",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "water:lake" to OsmTypeMapping(id = 571,
            key = "leisure_nature",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "amenity:park" to OsmTypeMapping(id = 393,
            key = "leisure_nature",
            labels = listOf("leisure", "park"), parentKey = "leisure_day",
            parentLabel = "leisure_day"
        ),
        "building:school" to OsmTypeMapping(id = 423,
            key = "education_independent",
            labels = listOf("education", "school"), parentKey = "education_independent",
            parentLabel = "education_independent"
        ),
        "office:educational_institution" to OsmTypeMapping(id = 580,
            key = "education_independent",
            labels = listOf("education", "school"), parentKey = "education_independent",
            parentLabel = "education_independent"
        ),
        "amenity:music_school" to OsmTypeMapping(id = 390,
            key = "education_independent",
            labels = listOf("education", "school"), parentKey = "education_independent",
            parentLabel = "education_independent"
        ),
        "amenity:driving_school" to OsmTypeMapping(id = 373,
            key = "education_independent",
            labels = listOf("education", "school"), parentKey = "education_independent",
            parentLabel = "education_independent"
        ),
        "amenity:education" to OsmTypeMapping(id = 374,
            key = "education_independent",
            labels = listOf("education", "school"), parentKey = "education_independent",
            parentLabel = "education_independent"
        ),
        "building:university" to OsmTypeMapping(id = 426,
            key = "education_independent",
            labels = listOf("education", "school", "university"),
            parentKey = "education_independent",
            parentLabel = "education_independent"
        ),
        "amenity:university" to OsmTypeMapping(id = 413,
            key = "education_independent",
            labels = listOf("education", "school", "university"),
            parentKey = "education_independent",
            parentLabel = "education_independent"
        ),
        "building:college" to OsmTypeMapping(id = 419,
            key = "education_independent",
            labels = listOf("education", "school", "college"),
            parentKey = "education_independent",
            parentLabel = "education_independent"
        ),
        "amenity:college" to OsmTypeMapping(id = 367,
            key = "education_independent",
            labels = listOf("education", "school", "college"),
            parentKey = "education_independent",
            parentLabel = "education_independent"
        ),
        "amenity:school" to OsmTypeMapping(
            id = 406,
            key = "education_parents",
            labels = listOf("education", "school"),
            parentKey = "education_parents",
            parentLabel = "education_parents"
        ),
        "amenity:kindergarten" to OsmTypeMapping(
            id = 387,
            key = "education_parents",
            labels = listOf("education", "school", "kindergarten"),
            parentKey = "education_parents",
            parentLabel = "education_parents"
        ),
        "building:kindergarten" to OsmTypeMapping(
            id = 420,
            key = "education_parents",
            labels = listOf("education", "school", "kindergarten"),
            parentKey = "education_parents",
            parentLabel = "education_parents"
        ),
        "amenity:childcare" to OsmTypeMapping(
            id = 365,
            key = "education_parents",
            labels = listOf("education", "school", "childcare"),
            parentKey = "education_parents",
            parentLabel = "education_parents"
        ),
        "amenity:nursery" to OsmTypeMapping(
            id = 19,
            key = "education_parents",
            labels = listOf("education", "school", "childcare"),
            parentKey = "education_parents",
            parentLabel = "education_parents"
        ),
        "amenity:preschool" to OsmTypeMapping(
            id = 399,
            key = "education_parents",
            labels = listOf("education", "school", "childcare"),
            parentKey = "education_parents",
            parentLabel = "education_parents"
        ),
        "amenity:hospital" to OsmTypeMapping(id = 13,
            key = "health",
            labels = listOf("health", "hospital"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "building:hospital" to OsmTypeMapping(id = 14,
            key = "health",
            labels = listOf("health", "hospital"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "amenity:clinic" to OsmTypeMapping(id = 16,
            key = "health",
            labels = listOf("health", "hospital"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "emergency:yes" to OsmTypeMapping(id = 433,
            key = "health",
            labels = listOf("health", "hospital"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "amenity:hospice" to OsmTypeMapping(id = 12,
            key = "health",
            labels = listOf("health", "hospital"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "social_facility:hospice" to OsmTypeMapping(id = 15,
            key = "health",
            labels = listOf("health", "hospital"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "amenity:doctors" to OsmTypeMapping(id = 17,
            key = "health",
            labels = listOf("health", "doctor"), parentKey = "health",
            parentLabel = "health_short"
        ),
        "amenity:dentist" to OsmTypeMapping(id = 18,
            key = "health",
            labels = listOf("health", "doctor"), parentKey = "health",
            parentLabel = "health_short"
        ),
        "amenity:nursing_home" to OsmTypeMapping(id = 20,
            key = "health",
            labels = listOf("health", "nursinghome"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "social_facility:nursing_home" to OsmTypeMapping(id = 24,
            key = "health",
            labels = listOf("health", "nursinghome"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "amenity:social_facility" to OsmTypeMapping(id = 25,
            key = "health",
            labels = listOf("health", "nursinghome"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "amenity:retirement_home" to OsmTypeMapping(id = 26,
            key = "health",
            labels = listOf("health", "nursinghome"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "social_facility:assisted_living" to OsmTypeMapping(id = 21,
            key = "health",
            labels = listOf("health", "nursinghome"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "social_facility:group_home" to OsmTypeMapping(id = 23,
            key = "health",
            labels = listOf("health", "nursinghome"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "social_facility:day_care" to OsmTypeMapping(id = 22,
            key = "health",
            labels = listOf("health", "nursinghome"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "amenity:community_center" to OsmTypeMapping(id = 27,
            key = "health",
            labels = listOf("health", "social"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "amenity:social_centre" to OsmTypeMapping(id = 28,
            key = "health",
            labels = listOf("health", "social"), parentKey = "health",
            parentLabel = "health_long"
        ),
        "building:hotel" to OsmTypeMapping(id = 239,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "expensive"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "amenity:hotel" to OsmTypeMapping(id = 238,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "expensive"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "tourism:hotel" to OsmTypeMapping(id = 242,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "expensive"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "leisure:resort" to OsmTypeMapping(id = 243,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "expensive"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "tourism:resort" to OsmTypeMapping(id = 244,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "expensive"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "tourism:chalet" to OsmTypeMapping(id = 248,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "budget"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "tourism:motel" to OsmTypeMapping(id = 249,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "budget"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "tourism:hostel" to OsmTypeMapping(id = 241,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "cheap"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "tourism:guest_house" to OsmTypeMapping(id = 240,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "cheap"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "tourism:alpine_hut" to OsmTypeMapping(id = 245,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "budget"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "tourism:camp_site" to OsmTypeMapping(id = 246,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "cheap", "camping"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "tourism:caravan_site" to OsmTypeMapping(id = 247,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "cheap", "camping"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "camp_site:reception" to OsmTypeMapping(id = 250,
            key = "travel_hotel",
            labels = listOf("travel", "hotel", "cheap", "camping"), parentKey = "travel",
            parentLabel = "travel_hotel"
        ),
        "amenity:conference_centre" to OsmTypeMapping(id = 369,
            key = "travel_conference",
            labels = listOf("travel", "conference"), parentKey = "travel",
            parentLabel = "travel_conference"
        ),
        "amenity:exhibition_centre" to OsmTypeMapping(id = 378,
            key = "travel_conference",
            labels = listOf("travel", "conference"), parentKey = "travel",
            parentLabel = "travel_conference"
        ),
        "amenity:exhibitioncenter" to OsmTypeMapping(id = 379,
            key = "travel_conference",
            labels = listOf("travel", "conference"), parentKey = "travel",
            parentLabel = "travel_conference"
        ),
        "amenity:expositioncentre" to OsmTypeMapping(id = 380,
            key = "travel_conference",
            labels = listOf("travel", "conference"), parentKey = "travel",
            parentLabel = "travel_conference"
        ),
        "amenity:conventioncentre" to OsmTypeMapping(id = 371,
            key = "travel_conference",
            labels = listOf("travel", "conference"), parentKey = "travel",
            parentLabel = "travel_conference"
        ),
        "amenity:convention_center" to OsmTypeMapping(id = 370,
            key = "travel_conference",
            labels = listOf("travel", "conference"), parentKey = "travel",
            parentLabel = "travel_conference"
        ),
        "amenity:events_centre" to OsmTypeMapping(id = 376,
            key = "travel_conference",
            labels = listOf("travel", "conference"), parentKey = "travel",
            parentLabel = "travel_conference"
        ),
        "amenity:events_venue" to OsmTypeMapping(id = 377,
            key = "travel_conference",
            labels = listOf("travel", "conference"), parentKey = "travel",
            parentLabel = "travel_conference"
        ),
        "aeroway:aerodrome" to OsmTypeMapping(id = 1,
            key = "travel_long",
            labels = listOf("travel", "airport"), parentKey = "travel",
            parentLabel = "travel_long"
        ),
        "aeroway:airport" to OsmTypeMapping(id = 0,
            key = "travel_long",
            labels = listOf("travel", "airport"), parentKey = "travel",
            parentLabel = "travel_long"
        ),
        "amenity:taxi" to OsmTypeMapping(id = 410,
            key = "travel_short",
            labels = listOf("travel", "transport"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "public_transport:station" to OsmTypeMapping(id = 5,
            key = "travel_short",
            labels = listOf("travel", "publictransport"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "highway:bus_stop" to OsmTypeMapping(id = 4,
            key = "travel_bus",
            labels = listOf("travel", "publictransport", "bus"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "amenity:bus_station" to OsmTypeMapping(id = 2,
            key = "travel_short",
            labels = listOf("travel", "publictransport", "bus"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "railway:tramstop" to OsmTypeMapping(id = 8,
            key = "travel_short",
            labels = listOf("travel", "publictransport", "railway", "tram"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "railway:halt" to OsmTypeMapping(id = 6,
            key = "travel_short",
            labels = listOf("travel", "publictransport", "railway"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "railway:station" to OsmTypeMapping(id = 7,
            key = "travel_short",
            labels = listOf("travel", "publictransport", "railway"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "station:light_rail" to OsmTypeMapping(id = 9,
            key = "travel_short",
            labels = listOf("travel", "publictransport", "railway"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "station:subway" to OsmTypeMapping(id = 10,
            key = "travel_short",
            labels = listOf("travel", "publictransport", "railway", "tram"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "building:train_station" to OsmTypeMapping(id = 3,
            key = "travel_short",
            labels = listOf("travel", "publictransport", "railway", "train"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "amenity:ferry_terminal" to OsmTypeMapping(id = 11,
            key = "travel_short",
            labels = listOf("travel", "publictransport", "ferry"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "amenity:fuel" to OsmTypeMapping(id = 141,
            key = "travel_fill",
            labels = listOf("travel", "gasstation", "fuel"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "shop:fuel" to OsmTypeMapping(id = 142,
            key = "travel_fill",
            labels = listOf("travel", "gasstation", "fuel"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "shop:gas" to OsmTypeMapping(id = 143,
            key = "travel_fill",
            labels = listOf("travel", "gasstation", "fuel"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "amenity:charging_station" to OsmTypeMapping(id = 140,
            key = "travel_fill",
            labels = listOf("travel", "gasstation", "electric"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "amenity:parking" to OsmTypeMapping(id = 394,
            key = "travel_short",
            labels = listOf("travel", "parking"), parentKey = "travel",
            parentLabel = "travel_short"
        ),
        "building:office" to OsmTypeMapping(
            id = 605,
            key = "office",
            labels = listOf("office"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "building:commercial" to OsmTypeMapping(
            id = 601,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "building:industrial" to OsmTypeMapping(
            id = 604,
            key = "industrial",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:engineer" to OsmTypeMapping(
            id = 582,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:notary" to OsmTypeMapping(
            id = 591,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "building:brewery" to OsmTypeMapping(
            id = 415,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:logistics" to OsmTypeMapping(
            id = 588,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:property_management" to OsmTypeMapping(
            id = 592,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:charity" to OsmTypeMapping(
            id = 577,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:coworking" to OsmTypeMapping(
            id = 579,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:bureau_de_change" to OsmTypeMapping(
            id = 362,
            key = "office",
            labels = listOf("office", "private", "finance"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:financial_advice" to OsmTypeMapping(
            id = 382,
            key = "office",
            labels = listOf("office", "private", "finance"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:bank" to OsmTypeMapping(
            id = 358,
            key = "office",
            labels = listOf("office", "private", "finance"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:atm" to OsmTypeMapping(
            id = 357,
            key = "office",
            labels = listOf("office", "private", "finance"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:financial" to OsmTypeMapping(
            id = 584,
            key = "office",
            labels = listOf("office", "private", "finance"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "shop:money_lender" to OsmTypeMapping(
            id = 493,
            key = "office",
            labels = listOf("office", "private", "finance"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "shop:insurance" to OsmTypeMapping(
            id = 327,
            key = "office",
            labels = listOf("office", "private", "finance"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:accountant" to OsmTypeMapping(
            id = 574,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:it" to OsmTypeMapping(
            id = 586,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:newspaper" to OsmTypeMapping(
            id = 589,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:telecommunication" to OsmTypeMapping(
            id = 598,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:company" to OsmTypeMapping(
            id = 578,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:estate_agent" to OsmTypeMapping(
            id = 583,
            key = "office",
            labels = listOf("office", "private", "housing", "estate"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "shop:estate_agent" to OsmTypeMapping(
            id = 294,
            key = "office",
            labels = listOf("office", "private", "housing", "estate"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:architect" to OsmTypeMapping(
            id = 576,
            key = "office",
            labels = listOf("office", "private", "housing", "architecture"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:employment_agency" to OsmTypeMapping(
            id = 581,
            key = "office",
            labels = listOf("office", "private", "job"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:research" to OsmTypeMapping(
            id = 595,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:lawyer" to OsmTypeMapping(
            id = 587,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:administrative" to OsmTypeMapping(
            id = 575,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "telecom:data_centre" to OsmTypeMapping(
            id = 560,
            key = "office",
            labels = listOf("office", "private"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:ngo" to OsmTypeMapping(
            id = 590,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:quango" to OsmTypeMapping(
            id = 593,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:government" to OsmTypeMapping(
            id = 585,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "diplomatic:embassy" to OsmTypeMapping(
            id = 432,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:taxadvisor" to OsmTypeMapping(
            id = 597,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:register" to OsmTypeMapping(
            id = 594,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:registeroffice" to OsmTypeMapping(
            id = 403,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "government:registeroffice" to OsmTypeMapping(
            id = 435,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:public_building" to OsmTypeMapping(
            id = 402,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "building:public" to OsmTypeMapping(
            id = 606,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:police" to OsmTypeMapping(
            id = 397,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:fire_station" to OsmTypeMapping(
            id = 383,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:rescue_station" to OsmTypeMapping(
            id = 404,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:townhall" to OsmTypeMapping(
            id = 412,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:administration" to OsmTypeMapping(
            id = 355,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:embassy" to OsmTypeMapping(
            id = 375,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:courthouse" to OsmTypeMapping(
            id = 372,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "government:tax" to OsmTypeMapping(
            id = 436,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "government:ministry" to OsmTypeMapping(
            id = 434,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:post_office" to OsmTypeMapping(
            id = 398,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "amenity:library" to OsmTypeMapping(
            id = 388,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "information:office" to OsmTypeMapping(
            id = 443,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "tourism:information" to OsmTypeMapping(
            id = 565,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "office:tax" to OsmTypeMapping(
            id = 596,
            key = "office",
            labels = listOf("office", "public"),
            parentKey = "office",
            parentLabel = "office"
        ),
        "building:residential" to OsmTypeMapping(
            id = 607,
            key = "residential",
            labels = listOf("residential"),
            parentKey = "residential",
            parentLabel = "residential"
        ),
        "building:apartments" to OsmTypeMapping(
            id = 600,
            key = "residential",
            labels = listOf("residential"),
            parentKey = "residential",
            parentLabel = "residential"
        ),
        "tourism:apartment" to OsmTypeMapping(
            id = 561,
            key = "residential",
            labels = listOf("residential"),
            parentKey = "residential",
            parentLabel = "residential"
        ),
        "building:boathouse" to OsmTypeMapping(
            id = 414,
            key = "residential",
            labels = listOf("residential"),
            parentKey = "residential",
            parentLabel = "residential"
        ),
        "building:house" to OsmTypeMapping(
            id = 603,
            key = "residential",
            labels = listOf("residential"),
            parentKey = "residential",
            parentLabel = "residential"
        ),
        "building:terrace" to OsmTypeMapping(
            id = 608,
            key = "residential",
            labels = listOf("residential"),
            parentKey = "residential",
            parentLabel = "residential"
        )
    ),
    parentKeyOsmIdsMapping = mapOf(
        "drink_day" to 0,
        "drink_evening" to 1,
        "education_independent" to 2,
        "education_parents" to 3,
        "health" to 4,
        "leisure_day" to 5,
        "leisure_evening" to 6,
        "office" to 7,
        "residential" to 8,
        "resto" to 9,
        "shop" to 10,
        "sport" to 11,
        "travel" to 12
    ),
    longKeyOsmIdsMapping = mapOf(
        "drink_day" to 0,
        "drink_evening" to 1,
        "education_independent" to 2,
        "education_parents" to 3,
        "health_long" to 4,
        "health_short" to 5,
        "leisure_day" to 6,
        "leisure_evening" to 7,
        "office" to 8,
        "residential" to 9,
        "resto_mid" to 10,
        "resto_short" to 11,
        "shop_long" to 12,
        "shop_short" to 13,
        "sport" to 14,
        "travel_conference" to 15,
        "travel_hotel" to 16,
        "travel_long" to 17,
        "travel_short" to 18
    )
)
