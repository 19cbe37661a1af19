/*
 * Holds one bill row for a multi-type list. A row is built either from a JSON record or from
 * separate field values, and it can write itself back to JSON and to an Android Parcel. The JSON
 * constructor maps server keys onto fields, rewrites both dates into dotted yyyy.MM.dd form and
 * derives the hasPrice and hasVerify flags, while toJson strips the separators again. getItemType
 * splits rows by hasPrice, and writeToParcel and the Parcel constructor must handle the same
 * fields in the same order.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybero.pbd.utils.CommonUtils;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class BillParModel implements Parcelable, MultiItemEntity {
  boolean hasVerify = false;               //数据已经验证
  int _index;                  //原始的索引下标
  String id;                   //在库id
  String amt;                  //金额
  String publisherNum;         //联行号
  String publisherName;        //承兑行
  String discountDate;         //出票日期
  String expireDate;           //到期日期
  String billNo; //票据编号
  boolean hasPrice;               //价格是否已经查询
  boolean isAccept = true;     //是否接受
  String rate;                 //利率
  String interest;             //息费
  String payAmount;            //转账款
  /**
   * Raw error text from the record; its length decides hasVerify.
   */
  String errorMsgJson;
  String buyid;
  String saleid;
  String ebaid;



  /**
   * Every other field keeps its default: null strings, hasPrice and hasVerify false, isAccept
   * true.
   */
  public BillParModel(int _index) {
    this._index = _index;
  }

  public BillParModel(int _index, String jsonData) {
    this._index = _index;
    // Blank input yields an object with only _index set.
    if (CommonUtils.isBlank(jsonData)) return;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy.MM.dd");
    try {
      JSONObject jObj = new JSONObject(jsonData);
      this.id = jObj.optString("id");
      this.amt = jObj.optString("billAmount");
      this.publisherNum = jObj.optString("largeBankNo");
      this.publisherName = jObj.optString("draweeBank");
      String discountDate = jObj.optString("discountDate");
      String maturityDate = jObj.optString("maturityDate");
      // Dates containing a dash are parsed as yyyy-MM-dd and all others as yyyyMMdd, and both are
      // rewritten as yyyy.MM.dd. If either date fails to parse, including an empty string, the
      // catch ends the block quietly. id, amt, publisherNum and publisherName stay filled, while
      // the dates and every later field keep their defaults.
      discountDate = discountDate.contains("-") ? sdf3.format(sdf2.parse(discountDate)) : sdf3.format(sdf1.parse(discountDate));
      maturityDate = maturityDate.contains("-") ? sdf3.format(sdf2.parse(maturityDate)) : sdf3.format(sdf1.parse(maturityDate));
      this.discountDate = discountDate;
      this.expireDate = maturityDate;
      this.billNo = jObj.optString("billNum");
      this.rate = jObj.optString("billRate");
      this.interest = jObj.optString("interest");
      this.payAmount = jObj.optString("realMoney");
      // hasPrice is true only when chkResult is exactly "000000".
      this.hasPrice = "000000".equals(jObj.optString("chkResult"));
      this.errorMsgJson= jObj.optString("errorMsgJson");
      // Error text of two characters or fewer, such as an empty string or an empty pair of
      // brackets, counts as verified.
      this.hasVerify = this.errorMsgJson == null || this.errorMsgJson.length()<=2;
      this.ebaid = jObj.optString("ebaid");
      this.buyid = jObj.optString("buyid");
      this.saleid = jObj.optString("saleid");
    } catch (Exception ignored) {
    }
  }

  /**
   * Each longer overload chains to the shorter one and adds fields on top, so isAccept stays true
   * unless the longest overload sets it.
   */
  public BillParModel(int _index, String amt, String publisherNum, String publisherName, String discountDate, String expireDate, String billNo) {
    this(_index);
    this.amt = amt;
    this.publisherNum = publisherNum;
    this.publisherName = publisherName;
    this.discountDate = discountDate;
    this.expireDate = expireDate;
    this.billNo = billNo;
  }

  public BillParModel(int _index, String amt, String publisherNum, String publisherName, String discountDate, String expireDate, String billNo, boolean hasPrice) {
    this(_index, amt, publisherNum, publisherName, discountDate, expireDate, billNo);
    this.hasPrice = hasPrice;
  }

  public BillParModel(int _index, String amt, String publisherNum, String publisherName, String discountDate, String expireDate, String billNo, boolean hasPrice, boolean isAccept, String rate, String interest, String payAmount) {
    this(_index, amt, publisherNum, publisherName, discountDate, expireDate, billNo, hasPrice);
    this.isAccept = isAccept;
    this.rate = rate;
    this.interest = interest;
    this.payAmount = payAmount;
  }

  /**
   * Writes only the identifying and date fields, each passed through CommonUtils.formatNull.
   * Dashes and dots are removed from dates, so a yyyy.MM.dd value goes back to yyyyMMdd, the
   * dash-free form the JSON constructor parses.
   */
  public JSONObject toJson() throws JSONException {
    JSONObject bill = new JSONObject();
    bill.put("id",CommonUtils.formatNull(id));
    bill.put("billNum",CommonUtils.formatNull(billNo));
    bill.put("billAmount",CommonUtils.formatNull(amt));
    bill.put("largeBankNo",CommonUtils.formatNull(publisherNum));
    bill.put("draweeBank",CommonUtils.formatNull(publisherName));
    bill.put("maturityDate",CommonUtils.formatNull(expireDate).replaceAll("-","").replaceAll("\\.",""));
    bill.put("discountDate",CommonUtils.formatNull(discountDate).replaceAll("-","").replaceAll("\\.",""));
    return bill;
  }

  @Override
  public int getItemType() {
    // Rows with a price are view type 0 and rows without one are type 1.
    return hasPrice?0:1;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here must match the Parcel constructor exactly; each boolean travels as one
    // byte, 1 for true.
    dest.writeByte(this.hasVerify ? (byte) 1 : (byte) 0);
    dest.writeInt(this._index);
    dest.writeString(this.id);
    dest.writeString(this.amt);
    dest.writeString(this.publisherNum);
    dest.writeString(this.publisherName);
    dest.writeString(this.discountDate);
    dest.writeString(this.expireDate);
    dest.writeString(this.billNo);
    dest.writeByte(this.hasPrice ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isAccept ? (byte) 1 : (byte) 0);
    dest.writeString(this.rate);
    dest.writeString(this.interest);
    dest.writeString(this.payAmount);
    dest.writeString(this.buyid);
    dest.writeString(this.saleid);
    dest.writeString(this.ebaid);
    dest.writeString(this.errorMsgJson);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads in the same order writeToParcel wrote, so a new field must be added at the same position
   * in both.
   */
  protected BillParModel(Parcel in) {
    this.hasVerify = in.readByte() != 0;
    this._index = in.readInt();
    this.id = in.readString();
    this.amt = in.readString();
    this.publisherNum = in.readString();
    this.publisherName = in.readString();
    this.discountDate = in.readString();
    this.expireDate = in.readString();
    this.billNo = in.readString();
    this.hasPrice = in.readByte() != 0;
    this.isAccept = in.readByte() != 0;
    this.rate = in.readString();
    this.interest = in.readString();
    this.payAmount = in.readString();
    this.buyid = in.readString();
    this.saleid = in.readString();
    this.ebaid = in.readString();
    this.errorMsgJson = in.readString();
  }

  /**
   * Lets Android rebuild single instances and arrays from a Parcel.
   */
  public static final Creator<BillParModel> CREATOR = new Creator<BillParModel>() {
    @Override
    public BillParModel createFromParcel(Parcel source) {
      return new BillParModel(source);
    }

    @Override
    public BillParModel[] newArray(int size) {
      return new BillParModel[size];
    }
  };
}
