/*
 * Lists the choices on the calorie measurement screen and maps each one to a title string
 * resource, a calorie amount, a fixed label and an icon value, each through a switch on the
 * constant. The first fourteen constants are plain calories followed by food and drink items.
 * NOT_CALORIES and the three CALORIES_ entries after WHISKEY have no calorie amount and reuse the
 * calories title. A new constant needs a case in every switch: getIconRes throws for a constant
 * with no case, while the other methods quietly fall back to the calories values.
 */
package com.obsavo.vitesse.ui.settings.calorieMeasurement;

import com.vitesserunning.R;

import kotlin.NoWhenBranchMatchedException;

public enum CalorieOption {
    CALORIES,
    BURGERS,
    HOT_DOGS,
    CHICKEN_WINGS,
    TACOS,
    FRIES,
    PIZZA,
    DOUGHNUTS,
    ICE_CREAM,
    CAKE,
    CHOCOLATE,
    BEER,
    WINE,
    WHISKEY,
    NOT_CALORIES,
    CALORIES_HISTORY,
    CALORIES_SUMMARY,
    CALORIES_SHARE;

    /**
     * Every food and drink constant has its own title. CALORIES and the four constants after
     * WHISKEY all map to the calories title, so they look the same wherever only the title is
     * shown.
     */
    public final int getTitleRes() {
        switch (this) {
            case CALORIES:
                return R.string.calories_title_label;
            case BURGERS:
                return R.string.burgers_title_label;
            case HOT_DOGS:
                return R.string.hot_dogs_title_label;
            case CHICKEN_WINGS:
                return R.string.chicken_wings_title_label;
            case TACOS:
                return R.string.tacos_title_label;
            case FRIES:
                return R.string.fries_title_label;
            case PIZZA:
                return R.string.pizza_title_label;
            case DOUGHNUTS:
                return R.string.doughnuts_title_label;
            case ICE_CREAM:
                return R.string._ice_cream_title_label;
            case CAKE:
                return R.string.cake_title_label;
            case CHOCOLATE:
                return R.string.chocolate_title_label;
            case BEER:
                return R.string.beer_title_label;
            case WINE:
                return R.string.wine_title_label;
            case WHISKEY:
                return R.string.whiskey_title_label;
            case NOT_CALORIES:
                return R.string.calories_title_label;
            case CALORIES_HISTORY:
                return R.string.calories_title_label;
            case CALORIES_SUMMARY:
                return R.string.calories_title_label;
            case CALORIES_SHARE:
                return R.string.calories_title_label;
            default:
                return R.string.calories_title_label;
        }
    }

    /**
     * Returns a fixed whole-number calorie amount for each item, such as 600 for BURGERS and 74
     * for WINE. CALORIES and every non-food constant return 0, so a caller must not divide by this
     * value for those constants.
     */
    public final int getCalories() {
        switch (this) {
            case CALORIES:
                return 0;
            case BURGERS:
                return 600;
            case HOT_DOGS:
                return 180;
            case CHICKEN_WINGS:
                return 81;
            case TACOS:
                return 326;
            case FRIES:
                return 350;
            case PIZZA:
                return 220;
            case DOUGHNUTS:
                return 240;
            case ICE_CREAM:
                return 144;
            case CAKE:
                return 231;
            case CHOCOLATE:
                return 500;
            case BEER:
                return 210;
            case WINE:
                return 74;
            case WHISKEY:
                return 230;
            case NOT_CALORIES:
                return 0;
            case CALORIES_HISTORY:
                return 0;
            case CALORIES_SUMMARY:
                return 0;
            case CALORIES_SHARE:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Labels are fixed English words with no spaces, such as HotDogs for HOT_DOGS, and are not
     * read from resources. The four constants after WHISKEY have no case and fall to the default,
     * so they share the Calories label with CALORIES.
     */
    public final String getLabel() {
        switch (this) {
            case CALORIES:
                return "Calories";
            case BURGERS:
                return "Burgers";
            case HOT_DOGS:
                return "HotDogs";
            case CHICKEN_WINGS:
                return "ChickenWings";
            case TACOS:
                return "Tacos";
            case FRIES:
                return "Fries";
            case PIZZA:
                return "Pizza";
            case DOUGHNUTS:
                return "Doughnuts";
            case ICE_CREAM:
                return "IceCream";
            case CAKE:
                return "Cake";
            case CHOCOLATE:
                return "Chocolate";
            case BEER:
                return "Beer";
            case WINE:
                return "Wine";
            case WHISKEY:
                return "Whiskey";
            default:
                return "Calories";
        }
    }

    // Food options return an emoji code point, the others a drawable resource id.
    public final int getIconRes() {
        // Both kinds of value come back as the same int type, so a caller must tell them apart by
        // the constant, not by the number. The default branch is reached only by a constant with
        // no case, and each of the eighteen declared constants has one.
        switch (this) {
            case CALORIES:
                return 2131165335;
            case BURGERS:
                return 127828;
            case HOT_DOGS:
                return 127789;
            case CHICKEN_WINGS:
                return 127831;
            case TACOS:
                return 127790;
            case FRIES:
                return 127839;
            case PIZZA:
                return 127829;
            case DOUGHNUTS:
                return 127849;
            case ICE_CREAM:
                return 127846;
            case CAKE:
                return 127856;
            case CHOCOLATE:
                return 127851;
            case BEER:
                return 127866;
            case WINE:
                return 127863;
            case WHISKEY:
                return 129347;
            case NOT_CALORIES:
                return 2131165333;
            case CALORIES_HISTORY:
                return 2131165334;
            case CALORIES_SUMMARY:
                return 2131165332;
            case CALORIES_SHARE:
                return 2131165334;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
