package com.gartedor.polo.utils;

/**
 * Display helpers.
 */
public class UtilTool {

    /**
     * Keeps the first and last four digits of a card number and masks the rest with '*'.
     */
    public static String hideCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() <= 8) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder(cardNo.substring(0, 4));
        for (int i = 4; i < cardNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }
}
