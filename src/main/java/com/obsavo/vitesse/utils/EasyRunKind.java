/*
 * Three easy-run variants, chosen from a stage subtype by StageUtilsKt.
 */
package com.obsavo.vitesse.utils;

public enum EasyRunKind {
    EASY,
    EASY_RELAXED,
    EASY_TEMPO
}
