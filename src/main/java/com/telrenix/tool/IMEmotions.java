/*
 * Holds the default emoticon set twice: the array lists each one as "file name,token" in a fixed
 * order, and the map goes from token to image file. Both tables carry the same 40 pairs, so
 * adding, renaming or removing an emoticon means editing both.
 */
package com.telrenix.tool;

import java.util.HashMap;

/**
 * IM支持的表情及文件名
 */
public class IMEmotions {
	/**
	 * Each entry splits at its single comma into a PNG file name and a bracketed token;
	 * "zan.png,[赞]" yields file "zan.png" and token "[赞]".
	 */
	public static final String[] IMDefaultEmotionArray = new String[]{
			"weixiao.png,[微笑]",
			"suan.png,[酸]",
			"se.png,[色]",
			"fadai.png,[发呆]",
			"ku.png,[哭]",
			"keai.png,[可爱]",
			"shuizhaole.png,[睡着了]",
			"kepa.png,[可怕]",
			"emo.png,[恶魔]",
			"tushe.png,[吐舌]",
			"daxiao.png,[大笑]",
			"jingkong.png,[惊恐]",
			"bugaoxing.png,[不高兴]",
			"touxiao.png,[偷笑]",
			"wuzui.png,[捂嘴]",
			"feiwen.png,[飞吻]",
			"tiaomei.png,[挑眉]",
			"buxie.png,[不屑]",
			"shengbing.png,[生病]",
			"haqian.png,[哈欠]",
			"tancai.png,[贪财]",
			"sikao.png,[思考]",
			"xihuan.png,[喜欢]",
			"xiaoku.png,[笑哭]",
			"kulou.png,[骷髅]",
			"xin.png,[心]",
			"xinsui.png,[心碎]",
			"hezhang.png,[合掌]",
			"jiayou.png,[加油]",
			"zan.png,[赞]",
			"aini.png,[爱你]",
			"zhi.png,[指]",
			"quantou.png,[拳头]",
			"shouzhang.png,[手掌]",
			"ye.png,[耶]",
			"xingxing.png,[星星]",
			"shandian.png,[闪电]",
			"zhufu.png,[祝福]",
			"kafei.png,[咖啡]",
			"zuqiu.png,[足球]"};

	/**
	 * Filled once by the static block when the class is first loaded; keys include the square
	 * brackets, so get("[赞]") returns "zan.png" while get("赞") returns null.
	 */
	public static final HashMap<String,String> IMDefaultEmotionHashMap = new HashMap<>();
	static {
		IMDefaultEmotionHashMap.put("[微笑]","weixiao.png");
		IMDefaultEmotionHashMap.put("[酸]","suan.png");
		IMDefaultEmotionHashMap.put("[色]","se.png");
		IMDefaultEmotionHashMap.put("[发呆]","fadai.png");
		IMDefaultEmotionHashMap.put("[哭]","ku.png");
		IMDefaultEmotionHashMap.put("[可爱]","keai.png");
		IMDefaultEmotionHashMap.put("[睡着了]","shuizhaole.png");
		IMDefaultEmotionHashMap.put("[可怕]","kepa.png");
		IMDefaultEmotionHashMap.put("[恶魔]","emo.png");
		IMDefaultEmotionHashMap.put("[吐舌]","tushe.png");
		IMDefaultEmotionHashMap.put("[大笑]","daxiao.png");
		IMDefaultEmotionHashMap.put("[惊恐]","jingkong.png");
		IMDefaultEmotionHashMap.put("[不高兴]","bugaoxing.png");
		IMDefaultEmotionHashMap.put("[偷笑]","touxiao.png");
		IMDefaultEmotionHashMap.put("[捂嘴]","wuzui.png");
		IMDefaultEmotionHashMap.put("[飞吻]","feiwen.png");
		IMDefaultEmotionHashMap.put("[挑眉]","tiaomei.png");
		IMDefaultEmotionHashMap.put("[不屑]","buxie.png");
		IMDefaultEmotionHashMap.put("[生病]","shengbing.png");
		IMDefaultEmotionHashMap.put("[哈欠]","haqian.png");
		IMDefaultEmotionHashMap.put("[贪财]","tancai.png");
		IMDefaultEmotionHashMap.put("[思考]","sikao.png");
		IMDefaultEmotionHashMap.put("[喜欢]","xihuan.png");
		IMDefaultEmotionHashMap.put("[笑哭]","xiaoku.png");
		IMDefaultEmotionHashMap.put("[骷髅]","kulou.png");
		IMDefaultEmotionHashMap.put("[心]","xin.png");
		IMDefaultEmotionHashMap.put("[心碎]","xinsui.png");
		IMDefaultEmotionHashMap.put("[合掌]","hezhang.png");
		IMDefaultEmotionHashMap.put("[加油]","jiayou.png");
		IMDefaultEmotionHashMap.put("[赞]","zan.png");
		IMDefaultEmotionHashMap.put("[爱你]","aini.png");
		IMDefaultEmotionHashMap.put("[指]","zhi.png");
		IMDefaultEmotionHashMap.put("[拳头]","quantou.png");
		IMDefaultEmotionHashMap.put("[手掌]","shouzhang.png");
		IMDefaultEmotionHashMap.put("[耶]","ye.png");
		IMDefaultEmotionHashMap.put("[星星]","xingxing.png");
		IMDefaultEmotionHashMap.put("[闪电]","shandian.png");
		IMDefaultEmotionHashMap.put("[祝福]","zhufu.png");
		IMDefaultEmotionHashMap.put("[咖啡]","kafei.png");
		IMDefaultEmotionHashMap.put("[足球]","zuqiu.png");
	}
}
