package com.welvetia.isaving.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Names of the goal icons. Each has a drawable "name_32" (see DrawableUtil).
 */
public final class IconUtil {

    private static final String DEFAULT_ICON_NAME = "ic_streamline_icon_money_wallet_1";

    private IconUtil() {
    }

    public static String getDefaultIconName() {
        return DEFAULT_ICON_NAME;
    }

    /**
     * @return a new, modifiable list (callers sort it)
     */
    public static List<String> getIconNames() {
        return new ArrayList<>(Arrays.asList(
                DEFAULT_ICON_NAME,
                "ic_streamline_icon_money_piggy_bank",
                "ic_streamline_icon_real_estate_house",
                "ic_streamline_icon_transportation_car",
                "ic_streamline_icon_travel_airplane",
                "ic_streamline_icon_shopping_gift"));
    }
}
