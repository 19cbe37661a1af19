/*
 * Turns a list row into a horizontal swipe container: dragging left scrolls the row to reveal a
 * menu laid out past the content's right edge, and a separate call scrolls the other way to expose
 * a left-side view. Touch handling splits between onInterceptTouchEvent, which takes the gesture
 * once it is clearly horizontal, and onTouchEvent, which follows the finger and, on release,
 * settles to open or closed. Settling runs through the shared Scroller, advanced frame by frame in
 * computeScroll. Listeners are told when a finger goes down and when the menu or left view opens
 * or closes.
 */
package sybero.sybero_shop.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import sybero.sybero_shop.R;

public class SlideLayoutCollect extends FrameLayout {
    /**
     * Drives the settle animation started by the open and close methods; computeScroll reads it
     * each frame.
     */
    private Scroller scroller;
    private float downX;
    private float downY;
    /**
     * True only while the latest move counted as a horizontal slide; ACTION_UP opens the menu only
     * when this is set.
     */
    boolean isMove=false;
    private View menuView;
    private View checkboxView;
    private View contentView;
    private int menuWidth;
    private int checkBoxWidth;
    private int contentWidth;
    private int viewHeight;
    private float startX;
    private float startY;
    public OnStateChangeListener onListenerMenu;
    public OnStateListenerCheckBox onListenerCheckBox;


    public SlideLayoutCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentView = findViewById(R.id.content_list);
        // The menu is found by child index, so it must be the second child, while content and the
        // left view are looked up by id.
        menuView = getChildAt(1);
        checkboxView = findViewById(R.id.left_menu);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        contentWidth = contentView.getMeasuredWidth();
        menuWidth = menuView.getMeasuredWidth();
        // Left view width, added to the menu's laid-out width and used as the scroll distance when
        // the left view is shown.
        checkBoxWidth = checkboxView.getWidth();

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed,l,t,r,b);
        // Puts the menu just past the content's right edge, so it stays out of sight at scrollX 0
        // and slides in as scrollX grows.
        menuView.layout(contentWidth,0,contentWidth+menuWidth+checkBoxWidth,viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                isMove=false;
                startX = event.getX();
                downX=startX;

                startY = event.getY();
                downY =startY;
                break;
            case MotionEvent.ACTION_MOVE:

                float moveX = event.getX();
                float moveY = event.getY();

                float dX = moveX - startX;
                // Dragging left (negative dX) raises scrollX; the result is clamped to
                // 0..menuWidth, so a drag can reveal at most the whole menu.
                int toScroll = (int) (getScrollX() - dX);
                if (toScroll < 0) {
                    toScroll = 0;
                }
                if (toScroll > menuWidth) {
                    toScroll = menuWidth;
                }
                System.out.println("toScroll-->"+toScroll+"-->"+getScrollX());
                scrollTo(toScroll, getScrollY());
                startX = event.getX();

                // Measured from the ACTION_DOWN point rather than the previous move, so the slide
                // test uses the whole gesture so far.
                float gapX = Math.abs(event.getX() - downX);
                float gapY = Math.abs(event.getY() - downY);
                if(gapX>gapY&&gapX>6)
                {
                    // Keeps parents such as a scrolling list from taking the gesture once it has
                    // moved more than 6 px and further sideways than up or down.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                if(gapX>gapY&&gapX>6) {

                    isMove = true;
                    // send a cancel copy of the event once a horizontal slide is detected
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    // Hands this view a cancel copy of the event; ACTION_CANCEL matches none of
                    // the cases, so it passes straight through.
                    cancelEvent.setAction((event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT) | MotionEvent.ACTION_CANCEL);
                    onTouchEvent(cancelEvent);
                }else
                {
                    isMove =false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Snaps open only past half the menu width, e.g. menuWidth 200 and scrollX 120
                // opens, while scrollX 90 or a mostly vertical last move closes.
                if (getScrollX() > menuWidth / 2&&isMove) {
                    openMenu();

                } else {
                    closeMenu();
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                downX=startX;

                startY = ev.getY();
                downY =startY;

                if(onListenerMenu != null) {
                    // Sent on every finger-down, before any slide is known, so a listener can
                    // react as soon as a row is touched.
                    onListenerMenu.onMove(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float gapX = Math.abs(ev.getX() - downX);
                float gapY = Math.abs(ev.getY() - downY);
                if(gapX>gapY&&gapX>6)
                {
                    // Taking the gesture here sends the rest of it to onTouchEvent instead of the
                    // children; the test matches the one in onTouchEvent.
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    //打开菜单
    public void openMenu() {
        // Scrolls the remaining distance to scrollX == menuWidth, e.g. from 120 with menuWidth 200
        // it moves 80 more.
        int dX = menuWidth - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), dX, getScrollY());
        invalidate();

        if(onListenerMenu != null) {
            onListenerMenu.onOpen(this);
        }
    }

    //open checkbox
    public void onOpenCheckbox()
    {
        // From scrollX 0 this ends at -checkBoxWidth, scrolling the content right to show the left
        // view; from a nonzero scrollX the end point is 2*scrollX - checkBoxWidth.
        int dX = -(checkBoxWidth - getScrollX());
        scroller.startScroll(getScrollX(), getScrollY(), dX, getScrollY());
        invalidate();
        if(onListenerCheckBox != null) {
            onListenerCheckBox.onOpenChecbox(this);
        }

    }
    //关闭菜单
    public void closeMenu() {
        // Returns scrollX to 0 from either side, so it also hides the left view, though it reports
        // a menu close.
        int dX = 0 - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), dX, getScrollY());
        invalidate();
        if(onListenerMenu != null) {
            onListenerMenu.onClose(this);
        }
    }
    //close checkbox
    public void closeCheckbox()  {
        int dX = 0 - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), dX, getScrollY());
        invalidate();
        if(onListenerCheckBox != null) {
            onListenerCheckBox.onCloseChecbox(this);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Returns true while the animation runs; each step scrolls and redraws, which calls back
        // here until the Scroller is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    public interface OnStateChangeListener {
        void onOpen(SlideLayoutCollect layout);

        void onClose(SlideLayoutCollect layout);

        /**
         * 手指按下时触发。
         *
         * @param layout
         */
        void onMove(SlideLayoutCollect layout);
    }

    public interface OnStateListenerCheckBox {
        void onOpenChecbox(SlideLayoutCollect layout);
        void onCloseChecbox(SlideLayoutCollect layout);
    }

    public void setListenerMenu(OnStateChangeListener listenerMenu) {
        this.onListenerMenu = listenerMenu;
    }

    public void setListenerCheckBox(OnStateListenerCheckBox listenerCheckBox) {
        this.onListenerCheckBox = listenerCheckBox;
    }

}
