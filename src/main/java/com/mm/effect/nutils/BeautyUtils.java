package com.mm.effect.nutils;

/**
 * The colour matrices of the editor's filters, in ColorMatrix order: four rows of five, each row
 * R, G, B, A factors and an offset in 0..255.
 */
public class BeautyUtils {

    /** Black and white */
    public static final float[] COLOR_MATRIX_HEI_BAI = {
            0.299f, 0.587f, 0.114f, 0f, 0f,
            0.299f, 0.587f, 0.114f, 0f, 0f,
            0.299f, 0.587f, 0.114f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f};

    /** Nostalgic sepia */
    public static final float[] COLOR_MATRIX_HUAI_JIU = {
            0.393f, 0.769f, 0.189f, 0f, 0f,
            0.349f, 0.686f, 0.168f, 0f, 0f,
            0.272f, 0.534f, 0.131f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f};

    /** Gothic: dark, hard and cold */
    public static final float[] COLOR_MATRIX_GE_TE = {
            0.815f, 0.657f, 0.128f, 0f, -110f,
            0.335f, 1.137f, 0.128f, 0f, -110f,
            0.335f, 0.657f, 0.608f, 0f, -100f,
            0f, 0f, 0f, 1f, 0f};

    /** Soft: pale and washed out */
    public static final float[] COLOR_MATRIX_DAN_YA = {
            0.576f, 0.188f, 0.036f, 0f, 40f,
            0.096f, 0.668f, 0.036f, 0f, 40f,
            0.096f, 0.188f, 0.516f, 0f, 40f,
            0f, 0f, 0f, 1f, 0f};

    /** Blue tone */
    public static final float[] COLOR_MATRIX_LAN_DIAO = {
            0.8f, 0f, 0f, 0f, 0f,
            0f, 0.9f, 0f, 0f, 0f,
            0f, 0f, 1.2f, 0f, 30f,
            0f, 0f, 0f, 1f, 0f};

    /** Glow: brighter overall */
    public static final float[] COLOR_MATRIX_GUANG_YUN = {
            1.1f, 0f, 0f, 0f, 40f,
            0f, 1.1f, 0f, 0f, 40f,
            0f, 0f, 1.1f, 0f, 40f,
            0f, 0f, 0f, 1f, 0f};

    /** Dreamy: soft violet haze */
    public static final float[] COLOR_MATRIX_MENG_HUAN = {
            0.86f, 0.117f, 0.023f, 0f, 30f,
            0.054f, 0.826f, 0.021f, 0f, 10f,
            0.06f, 0.117f, 0.823f, 0f, 40f,
            0f, 0f, 0f, 1f, 0f};

    /** Wine red */
    public static final float[] COLOR_MATRIX_JIU_HONG = {
            1.3f, 0f, 0f, 0f, 20f,
            0f, 0.6f, 0f, 0f, 0f,
            0f, 0f, 0.7f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f};

    /** Negative */
    public static final float[] COLOR_MATRIX_FAN_SE = {
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f};

    /** Lake light: green-blue */
    public static final float[] COLOR_MATRIX_HU_GUANG = {
            0.8f, 0f, 0f, 0f, 0f,
            0f, 1.1f, 0f, 0f, 15f,
            0f, 0f, 1.1f, 0f, 25f,
            0f, 0f, 0f, 1f, 0f};

    /** Brown film */
    public static final float[] COLOR_MATRIX_HE_PIAN = {
            0.334f, 0.654f, 0.161f, 0f, 0f,
            0.297f, 0.583f, 0.143f, 0f, 0f,
            0.231f, 0.454f, 0.111f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f};

    /** Retro: faded warm */
    public static final float[] COLOR_MATRIX_FU_GU = {
            0.574f, 0.349f, 0.068f, 0f, 18f,
            0.161f, 0.677f, 0.062f, 0f, 4.5f,
            0.129f, 0.254f, 0.337f, 0f, -9f,
            0f, 0f, 0f, 1f, 0f};

    /** Yellowed */
    public static final float[] COLOR_MATRIX_FAN_HUANG = {
            1.1f, 0f, 0f, 0f, 20f,
            0f, 1.05f, 0f, 0f, 20f,
            0f, 0f, 0.7f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f};

    /** Classic: muted, firmer contrast */
    public static final float[] COLOR_MATRIX_CHUAN_TONG = {
            0.948f, 0.211f, 0.041f, 0f, -15f,
            0.108f, 1.051f, 0.041f, 0f, -25f,
            0.108f, 0.211f, 0.881f, 0f, -25f,
            0f, 0f, 0f, 1f, 0f};

    /** Film: contrast and colour up */
    public static final float[] COLOR_MATRIX_JIAO_PIAN = {
            1.482f, -0.153f, -0.03f, 0f, -38f,
            -0.078f, 1.407f, -0.03f, 0f, -33f,
            -0.078f, -0.153f, 1.53f, 0f, -38f,
            0f, 0f, 0f, 1f, 0f};

    /** Vivid: saturation up */
    public static final float[] COLOR_MATRIX_RUI_SE = {
            1.421f, -0.352f, -0.068f, 0f, 0f,
            -0.179f, 1.248f, -0.068f, 0f, 0f,
            -0.179f, -0.352f, 1.532f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f};

    /** Fresh: light green-blue */
    public static final float[] COLOR_MATRIX_QING_NING = {
            0.9f, 0f, 0f, 0f, 10f,
            0f, 1.1f, 0f, 0f, 20f,
            0f, 0f, 1.05f, 0f, 25f,
            0f, 0f, 0f, 1f, 0f};

    /** Romantic: pink */
    public static final float[] COLOR_MATRIX_LANG_MAN = {
            1.1f, 0f, 0f, 0f, 35f,
            0f, 0.95f, 0f, 0f, 10f,
            0f, 0f, 1f, 0f, 25f,
            0f, 0f, 0f, 1f, 0f};
}
