/*
 * Splits strings at commas and formats doubles with String.format.
 */
package com.ixrefen.framework.utils;

public class StringUtils2 {

    public static String[] split(String str){
    	return str.split(",");
    }
    
    public static String formatDouble(double dbNum){
    	return String.format("", dbNum);
    }
}
