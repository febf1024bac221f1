package me.debian.arceus;

public class ColorUtil {
    /** &-codes to chat colours. */
    public static String translate(String text) {
        return text.replaceAll("&(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
