/*
 * Binds the query screen's fields to their views under a root view: header items, product-type
 * selectors, an editable field, a rate range, area and management-type texts, several row
 * containers, and the reset and submit buttons. The constructor assigns every field and unbind
 * clears the same set, so a field added to the activity has to be added to both lists. After a
 * successful bind, every field is non-null until unbind.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsNewQueryActivity_ViewBinding implements Unbinder {
  private AssetsNewQueryActivity target;

  public AssetsNewQueryActivity_ViewBinding(AssetsNewQueryActivity target) {
    // Uses the window's decor view as the root, which only holds the views after the activity has
    // set its content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsNewQueryActivity_ViewBinding(AssetsNewQueryActivity target, View source) {
    this.target = target;

    // Each findRequired call throws an exception naming the field when the id is absent or the
    // view has another type, so a missing view fails here rather than later as a null field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.declare = Utils.findRequiredViewAsType(source, R.id.declare, "field 'declare'", TextView.class);
    // declareClick is bound as a plain View, so any view type may carry that id.
    target.declareClick = Utils.findRequiredView(source, R.id.declare_click, "field 'declareClick'");
    target.productType = Utils.findRequiredViewAsType(source, R.id.product_type, "field 'productType'", TextView.class);
    target.productTypeTwo = Utils.findRequiredViewAsType(source, R.id.product_type_two, "field 'productTypeTwo'", TextView.class);
    target.productTypeTwoLine = Utils.findRequiredViewAsType(source, R.id.product_type_two_line, "field 'productTypeTwoLine'", LinearLayout.class);
    target.productTypeThree = Utils.findRequiredViewAsType(source, R.id.product_type_three, "field 'productTypeThree'", TextView.class);
    target.productTypeThreeLine = Utils.findRequiredViewAsType(source, R.id.product_type_three_line, "field 'productTypeThreeLine'", LinearLayout.class);
    // productTypeFour is the one input field; the other product-type entries are read-only
    // TextViews.
    target.productTypeFour = Utils.findRequiredViewAsType(source, R.id.product_type_four, "field 'productTypeFour'", EditText.class);
    target.productTypeFourLine = Utils.findRequiredViewAsType(source, R.id.product_type_four_line, "field 'productTypeFourLine'", LinearLayout.class);
    target.secondTypeLine = Utils.findRequiredViewAsType(source, R.id.second_type_line, "field 'secondTypeLine'", LinearLayout.class);
    target.declareTopLine = Utils.findRequiredViewAsType(source, R.id.declare_top_line, "field 'declareTopLine'", LinearLayout.class);
    target.duties = Utils.findRequiredViewAsType(source, R.id.duties, "field 'duties'", TextView.class);
    // The container fields are typed LinearLayout, so changing one of those rows to another layout
    // type makes binding throw.
    target.structureLine = Utils.findRequiredViewAsType(source, R.id.structure_line, "field 'structureLine'", LinearLayout.class);
    target.incomeOrgGrade = Utils.findRequiredViewAsType(source, R.id.income_org_grade, "field 'incomeOrgGrade'", TextView.class);
    target.incomeLine = Utils.findRequiredViewAsType(source, R.id.income_line, "field 'incomeLine'", LinearLayout.class);
    target.startRate = Utils.findRequiredViewAsType(source, R.id.start_rate, "field 'startRate'", TextView.class);
    target.endRate = Utils.findRequiredViewAsType(source, R.id.end_rate, "field 'endRate'", TextView.class);
    target.fundLine = Utils.findRequiredViewAsType(source, R.id.fund_line, "field 'fundLine'", LinearLayout.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.manageType = Utils.findRequiredViewAsType(source, R.id.manage_type, "field 'manageType'", TextView.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    // badLine is looked up last; the order of lookups has no effect beyond which missing view is
    // reported first.
    target.badLine = Utils.findRequiredViewAsType(source, R.id.bad_line, "field 'badLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssetsNewQueryActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling every field drops the activity's references to its views; code that runs after
    // unbind must not touch these fields.
    target.back = null;
    target.title = null;
    target.declare = null;
    target.declareClick = null;
    target.productType = null;
    target.productTypeTwo = null;
    target.productTypeTwoLine = null;
    target.productTypeThree = null;
    target.productTypeThreeLine = null;
    target.productTypeFour = null;
    target.productTypeFourLine = null;
    target.secondTypeLine = null;
    target.declareTopLine = null;
    target.duties = null;
    target.structureLine = null;
    target.incomeOrgGrade = null;
    target.incomeLine = null;
    target.startRate = null;
    target.endRate = null;
    target.fundLine = null;
    target.area = null;
    target.manageType = null;
    target.reset = null;
    target.submit = null;
    target.badLine = null;
  }
}
