/*
 * Supplies the currency symbols that FormatUtil prepends to prices; both methods return a
 * constant.
 */
package com.pelribex.menu_tv.util;

public class SymbolProvider {

    public static String getPriceSymbol() {
        return "";
    }

    public static String getPrintPriceSymbol() {
        return "";
    }


}
