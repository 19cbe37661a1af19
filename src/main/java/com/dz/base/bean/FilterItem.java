/*
 * Represents one selectable filter option: a display name, a value stored as id, a checked state
 * and a group tag. Equality and hashing use only id and name, so changing checked or tag never
 * affects lookups in a set or map. The static buildItems overloads turn parallel name and value
 * lists, or two string-array resources, into items in name order and can tag each item with its
 * group.
 */
package com.dz.base.bean;

import android.content.Context;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterItem implements Serializable {
   private String id;
   private String name;
   private boolean checked;
   private String tag;//每一组标记

   /**
    * The name comes first and the value second: new FilterItem("Any", "0") gives name "Any" and id
    * "0". checked starts false and tag starts null.
    */
   public FilterItem(String itemName, String itemValue) {
      this.id = itemValue;
      this.name = itemName;
   }

   public String getId(){
      return id;
   }
   
   public void setId(String id){
      this.id = id;
   }

   public String getName(){
      return name;
   }
   
   public void setName(String name){
      this.name = name;
   }

   public boolean isChecked() {
      return checked;
   }

   public void setChecked(boolean checked) {
      this.checked = checked;
   }

   /*** 获取每一组的标记 */
   public String getTag() {
      return tag;
   }

   /*** 设置每组的标记 */
   public void setTag(String tag) {
      this.tag = tag;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      FilterItem that = (FilterItem) o;

      // The comparison is null-safe, so two items with null ids and equal names are equal even if
      // their tags differ.
      if (id != null ? !id.equals(that.id) : that.id != null) return false;
      return !(name != null ? !name.equals(that.name) : that.name != null);

   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals; with a null id and a null name the hash is 0.
      int result = id != null ? id.hashCode() : 0;
      result = 31 * result + (name != null ? name.hashCode() : 0);
      return result;
   }

   public static List<FilterItem> buildItems(Context context, ArrayList<String> arrayNames, ArrayList<String> arrayValues) {
      // Passes a null tag, so the items get no tag.
      return buildItems(context, arrayNames, arrayValues, null);
   }

   public static List<FilterItem> buildItems(Context context, int arrayNamesId, int arrayValuesId) {
      return buildItems(context, arrayNamesId, arrayValuesId, null);
   }

   public static List<FilterItem> buildItems(Context context, ArrayList<String> arrayNames, ArrayList<String> arrayValues, String tag) {
      // The lists are copied into arrays; a null list throws NullPointerException at size().
      String[] itemNames = new String[arrayNames.size()];
      for (int i = 0; i < arrayNames.size(); i++) {
         itemNames[i] = arrayNames.get(i);
      }
      String[] itemValues = new String[arrayValues.size()];
      for (int i = 0; i < arrayValues.size(); i++) {
         itemValues[i] = arrayValues.get(i);
      }

      // itemValues is never null here. For example, names [A, B] with values [] give ids null, but
      // with values [1] the method throws.
      if ((itemValues != null && itemValues.length > 0) && (itemNames.length != itemValues.length))
         throw new IllegalArgumentException("The length of names and values for the filter item is not equal!");

      List<FilterItem> items = new ArrayList<>();
      for (int i = 0, size = itemNames.length; i < size; i++) {
         FilterItem item = null;
         // without values, items carry only their names
         if (itemValues == null || itemValues.length == 0)
            item = new FilterItem(itemNames[i], null);
         else
            item = new FilterItem(itemNames[i], itemValues[i]);
         if (tag != null)
            item.setTag(tag);
         items.add(item);
      }
      return items;
   }

   /**
    * Getting a name array for an unknown resource id throws Resources.NotFoundException.
    */
   public static List<FilterItem> buildItems(Context context, int arrayNamesId, int arrayValuesId, String tag) {
      String[] itemNames = context.getResources().getStringArray(arrayNamesId);
      String[] itemValues = null;
      // Passing View.NO_ID skips the value lookup, so every item gets a null id.
      if (arrayValuesId != View.NO_ID)
         itemValues = context.getResources().getStringArray(arrayValuesId);

      if ((itemValues != null && itemValues.length > 0) && (itemNames.length != itemValues.length))
         throw new IllegalArgumentException("The length of names and values for the filter item is not equal!");

      List<FilterItem> items = new ArrayList<>();
      for (int i = 0, size = itemNames.length; i < size; i++) {
         FilterItem item = null;
         // without values, items carry only their names
         if (itemValues == null || itemValues.length == 0)
            item = new FilterItem(itemNames[i], null);
         else
            item = new FilterItem(itemNames[i], itemValues[i]);
         if (tag != null)
            item.setTag(tag);
         items.add(item);
      }
      return items;
   }
}
