/*
 * Declares integer class codes in two blocks: 1101 to 1104, then paired _IN and _OUT codes from
 * 1201 to 1215.
 */
package com.tordara;

/**
 * Class Code
 */
public interface AssetsClassCode {

    int ASSETS_PRICE = 1101;
    int ASSETS_HALL = 1102;
    int ASSETS_TOOL = 1103;
    int ASSETS_USER = 1104;

    /**
     * 结构化优财速递
     */
    int ASSETS_DEC_JIEGOU_IN = 1201;
    int ASSETS_DEC_SHOUYI_IN = 1202;
    int ASSETS_DEC_JIJIN_IN = 1203;
    int ASSETS_DEC_BULIANG_IN = 1204;
    int ASSETS_DEC_QITA_IN = 1205;

    /**
     * Each _OUT code is its _IN code plus ten, e.g. 1201 and 1211.
     */
    int ASSETS_DEC_JIEGOU_OUT = 1211;
    int ASSETS_DEC_SHOUYI_OUT = 1212;
    int ASSETS_DEC_JIJIN_OUT = 1213;
    int ASSETS_DEC_BULIANG_OUT = 1214;
    int ASSETS_DEC_QITA_OUT = 1215;

}
