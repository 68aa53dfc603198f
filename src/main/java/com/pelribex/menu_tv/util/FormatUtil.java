/*
 * Number and price text helpers. Doubles go through DecimalFormat with at most two decimals,
 * formatNumber trims trailing zeros and a dangling point, and the price methods optionally prefix
 * the symbol from SymbolProvider. formatSmallPrice builds a span that draws the first character at
 * half size. The rounding helpers round halves up by adding 0.5 before flooring.
 */
package com.pelribex.menu_tv.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class FormatUtil {


    /**
     * 格式化数值的小数点
     *
     **/
    public static String formatNumber(double number){

        return formatNumber(pointZZ(number));
    }

    /**
     * 格式化数值的小数点
     *
     **/
    public static String formatNumber(String number){

        // Walks from the end of the text. For 12.50 it deletes the 0 and stops at 5, giving 12.5.
        // For 3.00 it deletes both zeros and then the point, giving 3. Text without a point, such
        // as 100, is returned unchanged, so zeros in whole numbers are kept.
        StringBuffer sb = new StringBuffer(number);
        if(number.contains(".")){
            for(int i = number.length() - 1 ; i > 1 ;i--){
                char charAt = sb.charAt(i);
                if(charAt=='0'){
                    sb.deleteCharAt(i);
                    charAt = sb.charAt(i-1);
                    if(charAt=='.'){
                        sb.deleteCharAt(i-1);
                        break;
                    }
                }else{
                    break;
                }

            }
        }
        return  sb.toString();
    }


    /**
     * 格式化价格的小数点
     * @param withPriceSymbol 是否显示货币符号
     */
    public static String formatPrice(double price ,boolean withPriceSymbol){
        String priceStr = formatNumber(price);
        return withPriceSymbol ? SymbolProvider.getPriceSymbol()  + priceStr : priceStr;
    }

    public static String formatPrice(String price ,boolean withPriceSymbol){

        // The text is parsed and kept to at most two decimals, so 8.50 gives 8.5. Float.parseFloat
        // throws NumberFormatException for text that is not a number. Unlike the double overload,
        // this one puts a space between the symbol and the number.
        String priceStr = pointZZ(price);
        return withPriceSymbol ? SymbolProvider.getPriceSymbol() + " " + priceStr : priceStr;
    }
    public static String formatPriceNoExtra(double price){

        return  formatNumber(formatPrice(price,false));
    }

    public static String formatPriceNoExtra(String price){


        return  formatNumber(formatPrice(price,false));
    }

    public static SpannableStringBuilder formatSmallPrice(double price) {
        String symbol = SymbolProvider.getPriceSymbol();
        StringBuilder priceFormatBf = new StringBuilder().append(symbol).append(formatPriceNoExtra(price));
        SpannableStringBuilder ssb = new SpannableStringBuilder(priceFormatBf.toString());
        if (!TextUtils.isEmpty(symbol)) {
            // The span covers index 0 only, so it shrinks just the first character. That character
            // is the symbol when the symbol is one character long.
            ssb.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return ssb;
    }

    public static SpannableStringBuilder formatSmallPrice(String price) {

        String symbol = SymbolProvider.getPriceSymbol();
        StringBuilder priceFormatBf = new StringBuilder().append(symbol).append(formatPriceNoExtra(price));
        SpannableStringBuilder ssb = new SpannableStringBuilder(priceFormatBf.toString());
        if (!TextUtils.isEmpty(symbol)) {
            ssb.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return ssb;
    }

    public static String pointZ(Double d) {
        // Always shows one decimal: 3 gives 3.0, and 12.34 gives 12.3.
        DecimalFormat df=new DecimalFormat("####0.0");
        return df.format(d);
    }

    public static String pointZZ(Double d) {
        // The # digits drop trailing zeros, so 2.50 gives 2.5 and 7.0 gives 7. The pattern has no
        // grouping, so 1234.5 stays 1234.5.
        DecimalFormat df=new DecimalFormat("#.##");
        return df.format(d);
    }

    public static String pointZZ(String d) {
        DecimalFormat df=new DecimalFormat("#.##");
        return df.format(Float.parseFloat(d.trim()));
    }
    public static boolean positiveInteger(String str) {
        // A leading minus returns false at once; otherwise the text must be all digits. An empty
        // string makes substring throw StringIndexOutOfBoundsException before the pattern is
        // reached.
        if ("-".equals(str.substring(0, 1))) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();

    }

    public static Double roundDouble(double val, int precision) {
        Double ret = 0.0;
        try{
            double factor = Math.pow(10, precision);
            // Example: val 1.25 with precision 1 gives floor(12.5 + 0.5) / 10 = 1.3. Negative
            // halves round toward positive infinity, so -1.25 gives -1.2.
            ret = Math.floor(val * factor + 0.5) / factor;
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }

    public static Double roundDoubleFromFloat(float val, int precision) {
        // The float is widened to double first, so the rounding works on the float's exact binary
        // value.
        Double ret = val+0.0;

        try{
            double factor = Math.pow(10, precision);
            ret = Math.floor(ret * factor + 0.5) / factor;
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }

}
