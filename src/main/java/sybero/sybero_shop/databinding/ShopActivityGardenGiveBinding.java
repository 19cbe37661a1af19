/*
 * Typed view holder for shop_activity_garden_give, exposing thirteen members: plain TextViews and
 * EditTexts, an ImageView, a PrUtilsNoEmojiEditText, a WheelViewImg and the binding of an included
 * title bar. Every reference is public final and assigned once in the protected constructor from
 * views a subclass has already located. The title bar is the only member that is a binding rather
 * than a view, so it alone is registered as a contained child. Static inflate overloads create the
 * layout under an optional parent, and bind overloads attach to a view already inflated from it;
 * the versions without a component use DataBindingUtil's default component.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;

import sybero.sybero_shop.R;
import sybero.sybero_shop.weight.view.WheelViewImg;

public abstract class ShopActivityGardenGiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView contacts;

  @NonNull
  public final EditText giveName;

  /**
   * Declared with its own custom EditText type, so callers reach its methods without a cast.
   */
  @NonNull
  public final PrUtilsNoEmojiEditText giveText;

  @NonNull
  public final TextView maxnumbershow;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText proNumber;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textNumber;

  /**
   * A binding for the included title bar layout, not a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final ShopTitleTypeWithbackBinding titleBar;

  @NonNull
  public final WheelViewImg wheelView;

  /**
   * Parameters come in field-name order; the subclass fills each one from its slot in the binding
   * array.
   */
  protected ShopActivityGardenGiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add, ImageView contacts, EditText giveName, PrUtilsNoEmojiEditText giveText, TextView maxnumbershow, EditText mobile, EditText name, EditText proNumber, TextView remove, TextView submit, TextView textNumber, ShopTitleTypeWithbackBinding titleBar, WheelViewImg wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.contacts = contacts;
    this.giveName = giveName;
    this.giveText = giveText;
    this.maxnumbershow = maxnumbershow;
    this.mobile = mobile;
    this.name = name;
    this.proNumber = proNumber;
    this.remove = remove;
    this.submit = submit;
    this.textNumber = textNumber;
    this.titleBar = titleBar;
    // Routes the title bar's rebind requests through this binding.
    setContainedBinding(this.titleBar);
    this.wheelView = wheelView;
  }

  @NonNull
  public static ShopActivityGardenGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shop_activity_garden_give; with attachToRoot false, the view is returned
    // unattached.
    return ViewDataBinding.<ShopActivityGardenGiveBinding>inflateInternal(inflater, R.layout.shop_activity_garden_give, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityGardenGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so no container layout params are applied to the root.
    return ViewDataBinding.<ShopActivityGardenGiveBinding>inflateInternal(inflater, R.layout.shop_activity_garden_give, null, false, component);
  }

  public static ShopActivityGardenGiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityGardenGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from shop_activity_garden_give.
    return (ShopActivityGardenGiveBinding)bind(component, view, R.layout.shop_activity_garden_give);
  }
}
