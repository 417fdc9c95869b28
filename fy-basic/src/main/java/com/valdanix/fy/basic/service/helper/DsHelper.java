/*
 * Maps a pipe value ds to a stepped ratio, for example 450 falls in [300, 500) and gives 0.65;
 * negative values return null.
 */
package com.valdanix.fy.basic.service.helper;

public class DsHelper {
    public static Double getDsYuzhi(int ds) {
        Double yu = null;
        if (ds >= 0 && ds < 300) {
            yu = 0.55;
        } else if (ds >= 300 && ds < 500) {
            yu = 0.65;

        }else if(ds >= 500 && ds < 1000){
            yu = 0.7;
        }
        else if (ds >= 1000) {
            yu = 0.75;
        }
        return yu;
    }
}
