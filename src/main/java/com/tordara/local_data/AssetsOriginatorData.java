/*
 * Holds three fixed JSON strings that seed selectable option lists. Each has a top-level "data"
 * array, and every selection flag in it starts as false. Since the constant text cannot change,
 * choices have to be recorded on whatever objects the text is parsed into.
 */
package com.tordara.local_data;

public interface AssetsOriginatorData {
    /**
     * Uses a two-level layout. There are three groups, each with a "title", an "istitleChoose"
     * flag and a nested "data" list of {"name","isChoose"} items. The groups hold 8, 9 and 3
     * items, in that order.
     */
    String DATA="{\"data\":[{\"data\":[{\"name\":\"股份\",\"isChoose\":false},{\"name\":\"城商\",\"isChoose\":false},{\"name\":\"农商\",\"isChoose\":false},{\"name\":\"农合\",\"isChoose\":false},{\"name\":\"农信\",\"isChoose\":false},{\"name\":\"村镇\",\"isChoose\":false},{\"name\":\"民营\",\"isChoose\":false},{\"name\":\"外资\",\"isChoose\":false}],\"title\":\"银行金融机构\",\"istitleChoose\":false},{\"data\":[{\"name\":\"财务公司\",\"isChoose\":false},{\"name\":\"证券公司\",\"isChoose\":false},{\"name\":\"金融租赁\",\"isChoose\":false},{\"name\":\"融资租赁\",\"isChoose\":false},{\"name\":\"消费金融\",\"isChoose\":false},{\"name\":\"汽车金融\",\"isChoose\":false},{\"name\":\"金融资产管理公司\",\"isChoose\":false},{\"name\":\"基金公司及其子公司\",\"isChoose\":false},{\"name\":\"其他非银金融机构\",\"isChoose\":false}],\"title\":\"非银行金融机构\",\"istitleChoose\":false},{\"data\":[{\"name\":\"国企\",\"isChoose\":false},{\"name\":\"民企\",\"isChoose\":false},{\"name\":\"其他\",\"isChoose\":false}],\"title\":\"非金融机构(企业)\",\"istitleChoose\":false}]}";
     /**
      * Uses a flat layout with no nested list: 13 entries of {"title","istitleChoose"}, the same
      * count as ratingAgenciesOut in LocalData.
      */
     String GRADE_ORG_DATA="{\"data\":[{\"title\":\"大众国际\",\"istitleChoose\":false},{\"title\":\"东方金诚\",\"istitleChoose\":false},{\"title\":\"联合信用\",\"istitleChoose\":false},{\"title\":\"联合资信\",\"istitleChoose\":false},{\"title\":\"鹏元资信\",\"istitleChoose\":false},{\"title\":\"新世纪评级\",\"istitleChoose\":false},{\"title\":\"远东资信\",\"istitleChoose\":false},{\"title\":\"中诚信评估\",\"istitleChoose\":false},{\"title\":\"中诚信国际\",\"istitleChoose\":false},{\"title\":\"中债资信\",\"istitleChoose\":false},{\"title\":\"标普\",\"istitleChoose\":false},{\"title\":\"穆迪\",\"istitleChoose\":false},{\"title\":\"惠誉\",\"istitleChoose\":false}]}";


     /**
      * Uses the same flat layout as GRADE_ORG_DATA. Its 17 titles match BottomAssetsOut in
      * LocalData entry for entry and in the same order.
      */
     String BOTTOMDATA="{\"data\":[{\"title\":\"企业贷款\",\"istitleChoose\":false},{\"title\":\"收费收益权\",\"istitleChoose\":false},{\"title\":\"应收账款\",\"istitleChoose\":false},{\"title\":\"两融债权\",\"istitleChoose\":false},{\"title\":\"小额贷款\",\"istitleChoose\":false},{\"title\":\"个人消费贷\",\"istitleChoose\":false},{\"title\":\"委托贷款\",\"istitleChoose\":false},{\"title\":\"信托受益权\",\"istitleChoose\":false},{\"title\":\"票据收益权\",\"istitleChoose\":false},{\"title\":\"信用卡分期\",\"istitleChoose\":false},{\"title\":\"汽车抵押贷款\",\"istitleChoose\":false},{\"title\":\"住房抵押贷款\",\"istitleChoose\":false},{\"title\":\"金融租赁\",\"istitleChoose\":false},{\"title\":\"融资租赁\",\"istitleChoose\":false},{\"title\":\"CMBS\",\"istitleChoose\":false},{\"title\":\"REITS\",\"istitleChoose\":false},{\"title\":\"其他\",\"istitleChoose\":false}]}";


}
