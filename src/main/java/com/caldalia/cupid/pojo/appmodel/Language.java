package com.caldalia.cupid.pojo.appmodel;

/**
 * Gson model for the getGirlsDetails reply, shaped like the getGirls one.
 */
public class Language extends GetGirl {
}
