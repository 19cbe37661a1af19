/*
 * Holds fixed label arrays for pickers and filters; as interface fields they are implicitly public
 * static final. Many lists come in several forms: an "Out" or bare form with only the options, an
 * "In" form that puts "不限" first, an "All" form that puts "全部" first, and an "AllIn" form that
 * adds both. The same option therefore sits at a different index in each form, so a selected
 * position must be read back from the array it came from.
 */
package com.tordara.local_data;

public interface LocalData {
    String[] stateAllData = {"待撮合", "交易中", "已交易", "放弃"};
    /**
     * Holds the same five labels as typeTrim, in the same order, so index i names the same item in
     * both arrays. The four-character labels here are padded with spaces, so use typeTrim where
     * exact text has to match.
     */
    String[] type = {"结构化产品", "收 益  凭 证", "基 金  产 品", "不 良  资 产", "其 他  资 产"};
    String[] typeTrim = {"结构化产品", "收益凭证", "基金产品", "不良资产", "其他资产"};
    String[]HallOriginalOut={"全部","银行金融机构","非银金融机构","非金融机构(企业)"};
    String[] HallOriginalIn={"全部","不限","银行金融机构","非银金融机构","非金融机构(企业)"};
    /**
     * Shows the index shift: "ABS" is at 0 in structureTypeOut, at 1 in structureTypeIn and
     * structureTypeAllOut, and at 2 in structureTypeAllIn.
     */
    String[] structureTypeAllOut = {"全部", "ABS", "ABN", "银登中心结构化产品"};
    String[] structureTypeAllIn = {"全部", "不限","ABS", "ABN", "银登中心结构化产品"};
    String[] structureTypeOut = {"ABS", "ABN", "银登中心结构化产品"};
    String[] structureTypeIn = {"不限","ABS", "ABN", "银登中心结构化产品"};
    String[] FundTypeAll = {"全部", "货币型基金", "债券型基金", "混合型基金", "股票型基金", "指数型基金", "QDII基金", "FOF基金", "其他"};
    String[] FundType = {"货币型基金", "债券型基金", "混合型基金", "股票型基金", "指数型基金", "QDII基金", "FOF基金", "其他"};
    String[] FundTypeOther = {"不限","货币型基金", "债券型基金", "混合型基金", "股票型基金", "指数型基金", "QDII基金", "FOF基金", "其他"};


    String[] BottomAssetsOut = {"企业贷款", "收费收益权", "应收账款", "两融债权", "小额贷款", "个人消费贷", "委托贷款", "信托受益权", "票据收益权","信用卡分期", "汽车抵押贷款","住房抵押贷款","金融租赁","融资租赁","CMBS","REITS","其他"};
    String[]BottomAssetsIn={"不限","企业贷款", "收费收益权", "应收账款", "两融债权", "小额贷款", "个人消费贷", "委托贷款", "信托受益权", "票据收益权","信用卡分期", "汽车抵押贷款","住房抵押贷款","金融租赁","融资租赁","CMBS","REITS","其他"};

    String[] ratingAgenciesOut = {"大公国际", "东方金诚", "联合信用", "联合资信", "鹏元资信", "新世纪评级", "远东资信", "中诚信评估", "中诚信国际", "中债资信", "标普", "穆迪", "惠誉"};
    String[] ratingAgenciesIn={"不限","大公国际", "东方金诚", "联合信用", "联合资信", "鹏元资信", "新世纪评级", "远东资信", "中诚信评估", "中诚信国际", "中债资信", "标普", "穆迪", "惠誉"};

    String[] distributionSitesAllOut = {"全部", "银行间", "银登中心", "上交所", "深交所", "保交所", "北金所", "报价系统", "场外交易市场", "其他"};
    String[] distributionSitesAllIn = {"全部", "不限", "银行间", "银登中心", "上交所", "深交所", "保交所", "北金所", "报价系统", "场外交易市场", "其他"};
    String[] distributionSitesOut = { "银行间", "银登中心", "上交所", "深交所", "保交所", "北金所", "报价系统", "场外交易市场", "其他"};
    String[] distributionSitesIn = {"不限", "银行间", "银登中心", "上交所", "深交所", "保交所", "北金所", "报价系统", "场外交易市场", "其他"};

    String[] distributionMethod = {"一级发行", "二级转让"};
    String[] distributionMethodIn={"不限", "一级发行", "二级转让"};

    //    信用评级
    String[] dutiesOut = {"AAA", "AA+", "AA", "AA-", "A+", "A", "A-", "BBB+", "BBB", "BBB-", "BB+", "BB", "BB-", "B+", "B", "B-", "CCC", "CC", "C", "NR"};
    /**
     * Is not simply dutiesOut with a prefix added. After "不限" and "AAA", every entry is a "≥"
     * minimum, and "NR" has no counterpart. Both arrays hold 20 entries, so dutiesIn[i] lines up
     * with dutiesOut[i-1] only as a threshold.
     */
    String[] dutiesIn = {"不限", "AAA", "≥AA+", "≥AA", "≥AA-", "≥A+", "≥A", "≥A-", "≥BBB+", "≥BBB", "≥BBB-", "≥BB+", "≥BB", "≥BB-", "≥B+", "≥B", "≥B-", "≥CCC", "≥CC", "≥C"};
    //    机构评级
    String[] AgencyRatingAllOut={"全部", "AAA", "AA", "A","BBB","BB","B","CCC","CC","C"};
    String[]AgencyRatingOut={"AAA", "AA", "A","BBB","BB","B","CCC","CC","C"};
    /**
     * Uses a coarser scale than dutiesIn, with no +/- steps, and puts "全部" before "不限" as the
     * other "AllIn" lists do.
     */
    String[] AgencyRatingAllIn={"全部", "不限","AAA", "≥AA", "≥A","≥BBB","≥BB","≥B","≥CCC","≥CC","≥C"};
    String[] AgencyRatingIn={"不限","AAA", "≥AA", "≥A","≥BBB","≥BB","≥B","≥CCC","≥CC","≥C"};

    String[] RiskCharacteristicsOut={"R1", "R2", "R3","R4"};
    String[]RiskCharacteristicsIn={"不限","R1", "R2", "R3","R4"};


    String[] documentReq = {"优先级", "劣后级"};
    //成交交割
    String[] rateTypeAllOut = {"全部", "T+0", "T+1", "T+2"};
    String[] rateTypeOut = { "T+0", "T+1", "T+2"};

    String[] rateTypeAllIn = {"全部", "不限","T+0", "T+1", "T+2"};
    String[] rateTypeIn = {"不限", "T+0", "T+1", "T+2"};

    /**
     * Lists the term-length units in ascending order of size.
     */
    String[] limitType = {"天", "月", "年"};

    String[] manageTypeAllOut = {"全部", "卖断", "抵押", "其他"};
    String[] manageTypeOut = {"卖断", "抵押", "其他"};

    String[] manageTypeAllIn = {"全部","不限", "卖断", "抵押", "其他"};
    String[] manageTypeIn = {"不限","卖断", "抵押", "其他"};



    //券商资管机构
    public String[] assetsSendOrgData = {"爱建证券", "安信证券", "北京高华", "渤海证券", "财达证券", "财富证券", "财通证券", "长城国瑞", "长城证券", "长江证券", "川财证券", "大通证券", "大同证券", "德邦证券", "第一创业", "东北证券", "东方财富", "东方证券", "东海证券", "东莞证券", "东吴证券", "东兴证券", "东亚前海", "方正证券", "光大证券", "广发证券", "广州证券", "国都证券", "国海证券", "国金证券", "国开证券", "国联证券", "国融证券", "国盛证券", "国泰君安", "国信证券", "国元证券", "海通证券", "恒泰证券", "红塔证券", "宏信证券", "华安证券", "华宝证券", "华创证券", "华福证券", "华金证券", "华菁证券", "华林证券", "华龙证券", "华融证券", "华泰证券", "华西证券", "华鑫证券", "华信证券", "汇丰前海", "江海证券", "金元证券", "九州证券", "开源证券", "联储证券", "联讯证券", "民生证券", "南京证券", "平安证券", "瑞银证券", "山西证券", "申港证券", "申万宏源", "世纪证券", "首创证券", "太平洋证券", "天风证券", "万和证券", "万联证券", "网信证券", "五矿证券", "西部证券", "西南证券", "湘财证券", "新时代证券", "信达证券", "兴业证券", "银河证券", "银泰证券", "英大证券", "招商证券", "浙商证券", "中航证券", "中金公司", "中山证券", "中泰证券", "中天国富", "中天证券", "中信建投", "中信证券","中银国际","中邮证券","中原证券"};


}
