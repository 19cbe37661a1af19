/*
 * Shows a capital table as a single RecyclerView item with six section rows, each of which can
 * expand a hidden detail panel, and the click handlers keep at most one panel visible. The adapter
 * reports one item, and onBindViewHolder both writes the numbers from the CapitalUserTableBean and
 * wires click handlers for the show rows and the hide panels. The shared openItem field records
 * which panel is open. Handlers change it and often call notifyDataSetChanged, which rebinds the
 * same holder and redraws its text and detail rows. The table type picks which set of bean getters
 * fills the columns, and detail entries become CapitalUserMainTableLinearLayout children of the
 * expand containers.
 */
package com.sybero.capital.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.capital.R;
import com.sybero.capital.bean.CapitalUserTableBean;
import com.sybero.capital.view.CapitalUserMainTableLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CapitalUserTableAdapter extends RecyclerView.Adapter<CapitalUserTableAdapter.ViewHolder> {

    /**
     * Used both to inflate the item layout and to construct each detail row added to the expand
     * containers.
     */
    private Context mContext;
    /**
     * Read on every bind. It must be set before the item binds, because bind dereferences it and
     * its nested lists without null checks.
     */
    private CapitalUserTableBean data;
    // -1: initial state with every section collapsed, 0: none open, 1..6: the open section
    private int openItem = -1;

    /**
     * Stores the context and bean without binding anything; nothing is drawn until RecyclerView
     * calls onCreateViewHolder and onBindViewHolder.
     */
    public CapitalUserTableAdapter(Context context, CapitalUserTableBean date) {
        mContext = context;
        data = date;
    }

    /**
     * Only stores the flag for the next bind. Bind changes panel visibility by itself only when
     * the flag is -1, which hides all six panels; any other value leaves visibility to the click
     * handlers, so passing 3 here does not open section three.
     */
    public void setOpenItem(int flag){
        openItem = flag;
    }

    @NonNull
    @Override
    public CapitalUserTableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the item root keeps its layout params, while attachToRoot is
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_capital_user_table, parent, false);
        return new CapitalUserTableAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CapitalUserTableAdapter.ViewHolder holder, int position) {
        // Only the -1 state forces every panel closed. Once a handler sets 0 or 1..6, the rebinds
        // caused by notifyDataSetChanged keep the visibility those handlers chose, which is why
        // opening a section survives its own rebind.
        if (openItem == -1) {
            holder.oneHide.setVisibility(View.GONE);
            holder.twoHide.setVisibility(View.GONE);
            holder.threeHide.setVisibility(View.GONE);
            holder.fourHide.setVisibility(View.GONE);
            holder.fiveHide.setVisibility(View.GONE);
            holder.sixHide.setVisibility(View.GONE);
        }
        // Listeners are attached again on every bind, replace the previous ones and capture this
        // holder. Worked case: with openItem 0, tapping row two sets openItem to 2, shows twoHide,
        // hides the other five and rebinds; tapping row two again sees 2, hides twoHide and sets 0
        // without a rebind.
        holder.oneShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row of the open section closes it. This branch hides only that panel
                // directly and does not call notifyDataSetChanged.
                if (openItem == 1) {
                    holder.oneHide.setVisibility(View.GONE);
                    openItem = 0;
                } else {
                    // Any other state, including -1 or another open section, switches to this one,
                    // and every other panel is hidden so that only one stays visible.
                    openItem = 1;
                    holder.oneHide.setVisibility(View.VISIBLE);
                    holder.twoHide.setVisibility(View.GONE);
                    holder.threeHide.setVisibility(View.GONE);
                    holder.fourHide.setVisibility(View.GONE);
                    holder.fiveHide.setVisibility(View.GONE);
                    holder.sixHide.setVisibility(View.GONE);
                    // The rebind redraws text and detail rows. Because openItem is now 1, bind
                    // skips the collapse-all step and this panel stays visible.
                    notifyDataSetChanged();
                }
                // The click is reported to the SensorsData auto-track helper after the state
                // change, in both branches.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same toggle as row one, keyed to value 2 and twoHide; its details come from child index
        // 1 when bind fills them.
        holder.twoShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openItem == 2) {
                    holder.twoHide.setVisibility(View.GONE);
                    openItem = 0;
                } else {
                    openItem = 2;
                    holder.oneHide.setVisibility(View.GONE);
                    holder.twoHide.setVisibility(View.VISIBLE);
                    holder.threeHide.setVisibility(View.GONE);
                    holder.fourHide.setVisibility(View.GONE);
                    holder.fiveHide.setVisibility(View.GONE);
                    holder.sixHide.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.threeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openItem == 3) {
                    holder.threeHide.setVisibility(View.GONE);
                    openItem = 0;
                } else {
                    openItem = 3;
                    holder.oneHide.setVisibility(View.GONE);
                    holder.twoHide.setVisibility(View.GONE);
                    holder.threeHide.setVisibility(View.VISIBLE);
                    holder.fourHide.setVisibility(View.GONE);
                    holder.fiveHide.setVisibility(View.GONE);
                    holder.sixHide.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sections four to six repeat the same toggle with values 4, 5 and 6 and their own panels.
        holder.fourShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openItem == 4) {
                    holder.fourHide.setVisibility(View.GONE);
                    openItem = 0;
                } else {
                    openItem = 4;
                    holder.oneHide.setVisibility(View.GONE);
                    holder.twoHide.setVisibility(View.GONE);
                    holder.threeHide.setVisibility(View.GONE);
                    holder.fourHide.setVisibility(View.VISIBLE);
                    holder.fiveHide.setVisibility(View.GONE);
                    holder.sixHide.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.fiveShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openItem == 5) {
                    holder.fiveHide.setVisibility(View.GONE);
                    openItem = 0;
                } else {
                    openItem = 5;
                    holder.oneHide.setVisibility(View.GONE);
                    holder.twoHide.setVisibility(View.GONE);
                    holder.threeHide.setVisibility(View.GONE);
                    holder.fourHide.setVisibility(View.GONE);
                    holder.fiveHide.setVisibility(View.VISIBLE);
                    holder.sixHide.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.sixShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openItem == 6) {
                    holder.sixHide.setVisibility(View.GONE);
                    openItem = 0;
                } else {
                    openItem = 6;
                    holder.oneHide.setVisibility(View.GONE);
                    holder.twoHide.setVisibility(View.GONE);
                    holder.threeHide.setVisibility(View.GONE);
                    holder.fourHide.setVisibility(View.GONE);
                    holder.fiveHide.setVisibility(View.GONE);
                    holder.sixHide.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping a visible panel closes it: openItem becomes 0, the panel hides, and the rebind
        // keeps every panel as it is because 0 is not -1. Unlike the close branch of the show
        // rows, this path does rebind.
        holder.oneHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem = 0;
                holder.oneHide.setVisibility(View.GONE);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining hide panels repeat this close-and-rebind handler for their own section.
        holder.twoHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem = 0;
                holder.twoHide.setVisibility(View.GONE);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.threeHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem = 0;
                holder.threeHide.setVisibility(View.GONE);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.fourHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem = 0;
                holder.fourHide.setVisibility(View.GONE);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.fiveHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem = 0;
                holder.fiveHide.setVisibility(View.GONE);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.sixHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem = 0;
                holder.sixHide.setVisibility(View.GONE);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Table type 0 fills the columns from ANumber, BNumber and Apercent; every other type uses
        // AAmount, BAmount and Bpercent, with the same layout and nesting.
        if (data.getTableType() == 0) {
            // The totals row comes from the top-level bean and is written on every bind, whatever
            // the list sizes.
            holder.allTwo.setText(data.getData().getANumber());
            holder.allThree.setText(data.getData().getBNumber());
            holder.allFour.setText(data.getData().getApercent());
            // Everything below runs only when the top-level project list has exactly one entry.
            // With zero or several entries, the up row, the section rows, their clickability and
            // the detail containers keep whatever this holder last showed.
            if (data.getData().getProject().size() == 1) {
                holder.upOne.setText(data.getData().getProject().get(0).getAtype());
                holder.upTwo.setText(data.getData().getProject().get(0).getANumber());
                holder.upThree.setText(data.getData().getProject().get(0).getBNumber());
                holder.upFour.setText(data.getData().getProject().get(0).getApercent());
                // The three section rows are filled only when the project has exactly three
                // children, at indexes 0, 1 and 2. With two or four children these texts are left
                // as they were, although the clickability and detail code below still handles any
                // count.
                if (data.getData().getProject().get(0).getProject().size() == 3) {
                    holder.oneTwo.setText(data.getData().getProject().get(0).getProject().get(0).getANumber());
                    holder.oneThree.setText(data.getData().getProject().get(0).getProject().get(0).getBNumber());
                    holder.oneFour.setText(data.getData().getProject().get(0).getProject().get(0).getApercent());

                    holder.twoTwo.setText(data.getData().getProject().get(0).getProject().get(1).getANumber());
                    holder.twoThree.setText(data.getData().getProject().get(0).getProject().get(1).getBNumber());
                    holder.twoFour.setText(data.getData().getProject().get(0).getProject().get(1).getApercent());

                    holder.threeTwo.setText(data.getData().getProject().get(0).getProject().get(2).getANumber());
                    holder.threeThree.setText(data.getData().getProject().get(0).getProject().get(2).getBNumber());
                    holder.threeFour.setText(data.getData().getProject().get(0).getProject().get(2).getApercent());
                }
                // Section one can open only if a first child exists and has at least one detail
                // entry; the size check comes first so get(0) is never reached on an empty list.
                // setOnClickListener makes a view clickable, so this call must run after the
                // listeners above or it would be undone.
                if (data.getData().getProject().get(0).getProject().size() < 1 || data.getData().getProject().get(0).getProject().get(0).getProject().size() == 0) {
                    holder.oneShow.setClickable(false);
                } else {
                    holder.oneShow.setClickable(true);
                }
                // Clearing first matters because every notifyDataSetChanged rebinds this same
                // holder; without it each open or close would append another copy of the detail
                // rows.
                holder.OneExpendView.removeAllViews();
                // The size check in the loop condition guards get(0) when there are no children.
                // Example: if child 0 holds four entries, four rows are built, each showing that
                // entry's Atype label and its three column values.
                for (int i = 0; data.getData().getProject().get(0).getProject().size() > 0 && i < data.getData().getProject().get(0).getProject().get(0).getProject().size(); i++) {
                    CapitalUserMainTableLinearLayout capitalUserMainTableLinearLayout = new CapitalUserMainTableLinearLayout(mContext);
                    capitalUserMainTableLinearLayout.setCurrentView(data.getData().getProject().get(0).getProject().get(0).getProject().get(i).getAtype(),
                            data.getData().getProject().get(0).getProject().get(0).getProject().get(i).getANumber(),
                            data.getData().getProject().get(0).getProject().get(0).getProject().get(i).getBNumber(),
                            data.getData().getProject().get(0).getProject().get(0).getProject().get(i).getApercent());
                    holder.OneExpendView.addView(capitalUserMainTableLinearLayout);
                }
                // Section two needs at least two children and a non-empty second child. With one
                // child, 1 < 2 makes the row unclickable and the loop below adds nothing.
                if (data.getData().getProject().get(0).getProject().size() < 2 || data.getData().getProject().get(0).getProject().get(1).getProject().size() == 0) {
                    holder.twoShow.setClickable(false);
                } else {
                    holder.twoShow.setClickable(true);
                }
                holder.TwoExpendView.removeAllViews();
                // size() > 1 guards get(1); the loop for section three uses > 2 to guard get(2) in
                // the same way.
                for (int i = 0; data.getData().getProject().get(0).getProject().size() > 1 && i < data.getData().getProject().get(0).getProject().get(1).getProject().size(); i++) {
                    CapitalUserMainTableLinearLayout capitalUserMainTableLinearLayout = new CapitalUserMainTableLinearLayout(mContext);
                    capitalUserMainTableLinearLayout.setCurrentView(data.getData().getProject().get(0).getProject().get(1).getProject().get(i).getAtype(),
                            data.getData().getProject().get(0).getProject().get(1).getProject().get(i).getANumber(),
                            data.getData().getProject().get(0).getProject().get(1).getProject().get(i).getBNumber(),
                            data.getData().getProject().get(0).getProject().get(1).getProject().get(i).getApercent());
                    holder.TwoExpendView.addView(capitalUserMainTableLinearLayout);
                }
                // Section three needs at least three children and a non-empty third child.
                if (data.getData().getProject().get(0).getProject().size() < 3 || data.getData().getProject().get(0).getProject().get(2).getProject().size() == 0) {
                    holder.threeShow.setClickable(false);
                } else {
                    holder.threeShow.setClickable(true);
                }
                holder.ThreeExpendView.removeAllViews();
                for (int i = 0; data.getData().getProject().get(0).getProject().size() > 2 && i < data.getData().getProject().get(0).getProject().get(2).getProject().size(); i++) {
                    CapitalUserMainTableLinearLayout capitalUserMainTableLinearLayout = new CapitalUserMainTableLinearLayout(mContext);
                    capitalUserMainTableLinearLayout.setCurrentView(data.getData().getProject().get(0).getProject().get(2).getProject().get(i).getAtype(),
                            data.getData().getProject().get(0).getProject().get(2).getProject().get(i).getANumber(),
                            data.getData().getProject().get(0).getProject().get(2).getProject().get(i).getBNumber(),
                            data.getData().getProject().get(0).getProject().get(2).getProject().get(i).getApercent());
                    holder.ThreeExpendView.addView(capitalUserMainTableLinearLayout);
                }
            }
        } else {
            // Non-zero table types read the amount getters and Bpercent. The nesting, size rules
            // and detail building match the type-0 branch.
            holder.allTwo.setText(data.getData().getAAmount());
            holder.allThree.setText(data.getData().getBAmount());
            holder.allFour.setText(data.getData().getBpercent());
            if (data.getData().getProject().size() == 1) {
                holder.upOne.setText(data.getData().getProject().get(0).getAtype());
                holder.upTwo.setText(data.getData().getProject().get(0).getAAmount());
                holder.upThree.setText(data.getData().getProject().get(0).getBAmount());
                holder.upFour.setText(data.getData().getProject().get(0).getBpercent());
                if (data.getData().getProject().get(0).getProject().size() == 3) {
                    holder.oneTwo.setText(data.getData().getProject().get(0).getProject().get(0).getAAmount());
                    holder.oneThree.setText(data.getData().getProject().get(0).getProject().get(0).getBAmount());
                    holder.oneFour.setText(data.getData().getProject().get(0).getProject().get(0).getBpercent());

                    holder.twoTwo.setText(data.getData().getProject().get(0).getProject().get(1).getAAmount());
                    holder.twoThree.setText(data.getData().getProject().get(0).getProject().get(1).getBAmount());
                    holder.twoFour.setText(data.getData().getProject().get(0).getProject().get(1).getBpercent());

                    holder.threeTwo.setText(data.getData().getProject().get(0).getProject().get(2).getAAmount());
                    holder.threeThree.setText(data.getData().getProject().get(0).getProject().get(2).getBAmount());
                    holder.threeFour.setText(data.getData().getProject().get(0).getProject().get(2).getBpercent());
                }
                if (data.getData().getProject().get(0).getProject().size() < 1 || data.getData().getProject().get(0).getProject().get(0).getProject().size() == 0) {
                    holder.oneShow.setClickable(false);
                } else {
                    holder.oneShow.setClickable(true);
                }
                holder.OneExpendView.removeAllViews();
                for (int i = 0; data.getData().getProject().get(0).getProject().size() > 0 && i < data.getData().getProject().get(0).getProject().get(0).getProject().size(); i++) {
                    CapitalUserMainTableLinearLayout capitalUserMainTableLinearLayout = new CapitalUserMainTableLinearLayout(mContext);
                    // Detail rows here pass AAmount, BAmount and Bpercent in the same argument
                    // positions that the type-0 branch uses for its number columns.
                    capitalUserMainTableLinearLayout.setCurrentView(data.getData().getProject().get(0).getProject().get(0).getProject().get(i).getAtype(),
                            data.getData().getProject().get(0).getProject().get(0).getProject().get(i).getAAmount(),
                            data.getData().getProject().get(0).getProject().get(0).getProject().get(i).getBAmount(),
                            data.getData().getProject().get(0).getProject().get(0).getProject().get(i).getBpercent());
                    holder.OneExpendView.addView(capitalUserMainTableLinearLayout);
                }
                if (data.getData().getProject().get(0).getProject().size() < 2 || data.getData().getProject().get(0).getProject().get(1).getProject().size() == 0) {
                    holder.twoShow.setClickable(false);
                } else {
                    holder.twoShow.setClickable(true);
                }
                holder.TwoExpendView.removeAllViews();
                for (int i = 0; data.getData().getProject().get(0).getProject().size() > 1 && i < data.getData().getProject().get(0).getProject().get(1).getProject().size(); i++) {
                    CapitalUserMainTableLinearLayout capitalUserMainTableLinearLayout = new CapitalUserMainTableLinearLayout(mContext);
                    capitalUserMainTableLinearLayout.setCurrentView(data.getData().getProject().get(0).getProject().get(1).getProject().get(i).getAtype(),
                            data.getData().getProject().get(0).getProject().get(1).getProject().get(i).getAAmount(),
                            data.getData().getProject().get(0).getProject().get(1).getProject().get(i).getBAmount(),
                            data.getData().getProject().get(0).getProject().get(1).getProject().get(i).getBpercent());
                    holder.TwoExpendView.addView(capitalUserMainTableLinearLayout);
                }
                if (data.getData().getProject().get(0).getProject().size() < 3 || data.getData().getProject().get(0).getProject().get(2).getProject().size() == 0) {
                    holder.threeShow.setClickable(false);
                } else {
                    holder.threeShow.setClickable(true);
                }
                holder.ThreeExpendView.removeAllViews();
                for (int i = 0; data.getData().getProject().get(0).getProject().size() > 2 && i < data.getData().getProject().get(0).getProject().get(2).getProject().size(); i++) {
                    CapitalUserMainTableLinearLayout capitalUserMainTableLinearLayout = new CapitalUserMainTableLinearLayout(mContext);
                    capitalUserMainTableLinearLayout.setCurrentView(data.getData().getProject().get(0).getProject().get(2).getProject().get(i).getAtype(),
                            data.getData().getProject().get(0).getProject().get(2).getProject().get(i).getAAmount(),
                            data.getData().getProject().get(0).getProject().get(2).getProject().get(i).getBAmount(),
                            data.getData().getProject().get(0).getProject().get(2).getProject().get(i).getBpercent());
                    holder.ThreeExpendView.addView(capitalUserMainTableLinearLayout);
                }
            }
        }
    }

    /**
     * Replaces the bean without notifying. The caller must trigger a rebind, for example with
     * notifyDataSetChanged, before the new values appear.
     */
    public void setData(CapitalUserTableBean date) {
        data = date;
    }

    /**
     * Holds direct references to the item's views, found once per inflated item so the rebinds
     * after each click need no repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView oneTwo;
        private TextView oneThree;
        private TextView oneFour;
        private TextView twoTwo;
        private TextView twoThree;
        private TextView twoFour;
        private TextView threeTwo;
        private TextView threeThree;
        private TextView threeFour;
        private TextView fourTwo;
        private TextView fourThree;
        private TextView fourFour;
        private TextView fiveTwo;
        private TextView fiveThree;
        private TextView fiveFour;
        private TextView sixTwo;
        private TextView sixThree;
        private TextView sixFour;
        /**
         * Totals columns, written from the top-level bean on every bind.
         */
        private TextView allTwo;
        private TextView allThree;
        private TextView allFour;
        /**
         * Row written from the single top-level project; upOne receives its Atype label.
         */
        private TextView upOne;
        private TextView upTwo;
        private TextView upThree;
        private TextView upFour;
        private TextView downTwo;
        private TextView downThree;
        private TextView downFour;
        /**
         * Tappable section rows; each one toggles the matching hide panel below.
         */
        private LinearLayout oneShow;
        private LinearLayout twoShow;
        private LinearLayout threeShow;
        private LinearLayout fourShow;
        private LinearLayout fiveShow;
        private LinearLayout sixShow;
        private View viewLine;
        /**
         * Detail panels shown or hidden by the click handlers; tapping a visible one closes it.
         */
        private LinearLayout oneHide;
        private LinearLayout twoHide;
        private LinearLayout threeHide;
        private LinearLayout fourHide;
        private LinearLayout fiveHide;
        private LinearLayout sixHide;
        /**
         * Containers that bind clears and refills with one CapitalUserMainTableLinearLayout per
         * detail entry.
         */
        private LinearLayout OneExpendView;
        private LinearLayout TwoExpendView;
        private LinearLayout ThreeExpendView;
        private LinearLayout FourExpendView;
        private LinearLayout FiveExpendView;
        private LinearLayout SixExpendView;

        /**
         * Each id must exist in item_capital_user_table with the cast type. A different type makes
         * the cast throw, and a missing id leaves the field null, which fails as soon as bind uses
         * that field.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            oneTwo = (TextView) itemView.findViewById(R.id.one_two);
            oneThree = (TextView) itemView.findViewById(R.id.one_three);
            oneFour = (TextView) itemView.findViewById(R.id.one_four);
            twoTwo = (TextView) itemView.findViewById(R.id.two_two);
            twoThree = (TextView) itemView.findViewById(R.id.two_three);
            twoFour = (TextView) itemView.findViewById(R.id.two_four);
            threeTwo = (TextView) itemView.findViewById(R.id.three_two);
            threeThree = (TextView) itemView.findViewById(R.id.three_three);
            threeFour = (TextView) itemView.findViewById(R.id.three_four);
            fourTwo = (TextView) itemView.findViewById(R.id.four_two);
            fourThree = (TextView) itemView.findViewById(R.id.four_three);
            fourFour = (TextView) itemView.findViewById(R.id.four_four);
            fiveTwo = (TextView) itemView.findViewById(R.id.five_two);
            fiveThree = (TextView) itemView.findViewById(R.id.five_three);
            fiveFour = (TextView) itemView.findViewById(R.id.five_four);
            sixTwo = (TextView) itemView.findViewById(R.id.six_two);
            sixThree = (TextView) itemView.findViewById(R.id.six_three);
            sixFour = (TextView) itemView.findViewById(R.id.six_four);
            allTwo = (TextView) itemView.findViewById(R.id.all_two);
            allThree = (TextView) itemView.findViewById(R.id.all_three);
            allFour = (TextView) itemView.findViewById(R.id.all_four);
            upOne = (TextView) itemView.findViewById(R.id.up_one);
            upTwo = (TextView) itemView.findViewById(R.id.up_two);
            upThree = (TextView) itemView.findViewById(R.id.up_three);
            upFour = (TextView) itemView.findViewById(R.id.up_four);
            downTwo = (TextView) itemView.findViewById(R.id.down_two);
            downThree = (TextView) itemView.findViewById(R.id.down_three);
            downFour = (TextView) itemView.findViewById(R.id.down_four);
            oneShow = (LinearLayout) itemView.findViewById(R.id.one_show_line);
            twoShow = (LinearLayout) itemView.findViewById(R.id.two_show_line);
            threeShow = (LinearLayout) itemView.findViewById(R.id.three_show_line);
            fourShow = (LinearLayout) itemView.findViewById(R.id.four_show_line);
            fiveShow = (LinearLayout) itemView.findViewById(R.id.five_show_line);
            sixShow = (LinearLayout) itemView.findViewById(R.id.six_show_line);
            oneHide = (LinearLayout) itemView.findViewById(R.id.one_hide_line);
            twoHide = (LinearLayout) itemView.findViewById(R.id.two_hide_line);
            threeHide = (LinearLayout) itemView.findViewById(R.id.three_hide_line);
            fourHide = (LinearLayout) itemView.findViewById(R.id.four_hide_line);
            fiveHide = (LinearLayout) itemView.findViewById(R.id.five_hide_line);
            sixHide = (LinearLayout) itemView.findViewById(R.id.six_hide_line);
            OneExpendView = (LinearLayout) itemView.findViewById(R.id.one_expend_view);
            TwoExpendView = (LinearLayout) itemView.findViewById(R.id.two_expend_view);
            ThreeExpendView = (LinearLayout) itemView.findViewById(R.id.three_expend_view);
            FourExpendView = (LinearLayout) itemView.findViewById(R.id.four_expend_view);
            FiveExpendView = (LinearLayout) itemView.findViewById(R.id.five_expend_view);
            SixExpendView = (LinearLayout) itemView.findViewById(R.id.six_expend_view);
        }
    }

    /**
     * Always one item, so bind ignores the position and the whole table lives in a single holder
     * that every notifyDataSetChanged rebinds.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
