/*
 * Arranges child views left to right in rows, starting a new row when the next child would run
 * past the width or the row already holds maxChildrenPerRow visible children. onMeasure measures
 * every child and adds up row widths and heights to size the layout; onLayout repeats the same row
 * breaking on the measured sizes, fills the shared rows, rowHeights and rowOffsets lists, then
 * places each child. The layout's gravity shifts each row sideways and the whole block of rows
 * vertically, while a child's own gravity shifts it inside its row.
 */
package com.belsatro.lib.ui.flowlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.velviro.helper.vierbilder1wort.R;

/**
 * The main semantics is to place the next Child on the same line unless there is not enough space
 * or the row already holds the maximum number of children.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt on every onLayout pass; rows, rowHeights and rowOffsets are index-aligned, so entry
     * k of each describes the same row.
     */
    private final List<List<View>> rows = new ArrayList<>();
    private final List<Integer> rowHeights = new ArrayList<>();
    private final List<Integer> rowOffsets = new ArrayList<>();
    /**
     * Default is top-left: START from Ice Cream Sandwich on, LEFT before it.
     */
    private int gravity = (isIcsOrLater() ? Gravity.START : Gravity.LEFT) | Gravity.TOP;
    /**
     * Caps a row at 11 visible children even when more would fit in the width.
     */
    private int maxChildrenPerRow = 11;

    /**
     * FlowLayout's internal LayoutParams
     */
    public static class LayoutParams extends MarginLayoutParams {

        /**
         * -1 marks no gravity set; onLayout uses it only when Gravity.isVertical reports a
         * vertical part.
         */
        public int gravity = -1;

        /**
         * Constructs FlowLayout's internal LayoutParams.
         *
         * @param width  Layout width
         * @param height Layout height
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Copy constructor.
         *
         * @param params LayoutParams used as a source
         */
        public LayoutParams(ViewGroup.LayoutParams params) {
            super(params);
        }

        /**
         * Creates a new set of layout parameters with that takes FlowLayout's additional gravity parameter.
         * The gravity will only have effect if the size of row is bigger than the size of child.
         *
         * @param context Application context
         * @param attrs   Attributes collection
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout);
            // Reads android:layout_gravity and falls back to -1 when it is absent.
            gravity = styledAttrs.getInt(R.styleable.FlowLayout_Layout_android_layout_gravity, -1);
            styledAttrs.recycle();
        }
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("WeakerAccess")
    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0);

        int gravityAttr = styledAttrs.getInt(R.styleable.FlowLayout_android_gravity, -1);
        // Only a positive value replaces the default, so a missing attribute or 0 keeps top-left.
        if (gravityAttr > 0) {
            setGravity(gravityAttr);
        }
        styledAttrs.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The row lists from the previous pass are dropped before they are rebuilt.
        rows.clear();
        rowHeights.clear();
        rowOffsets.clear();

        int width = getWidth();
        int height = getHeight();

        int childLeft = 0;
        int childTop = 0;

        int lineThickness = 0;

        List<View> row = new ArrayList<>();
        // Share of a row's unused width placed before it: 0 for left or start, 0.5 for centre, 1
        // for right or end. For example, width 300 with a row using 200 and centre gravity gives
        // an offset of 50.
        float widthFactor = 0f;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                widthFactor = 0.5f;
                break;
            case Gravity.RIGHT:
                widthFactor = 1f;
                break;
        }

        // rowElementsCount holds the number of visible children in the current row and is reset at
        // each break.
        for (int i = 0, rowElementsCount = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            // The height includes both vertical margins, but widths ignore left and right margins
            // in the row arithmetic.
            int childHeight = child.getMeasuredHeight() +
                    params.bottomMargin;
            int childHeightWithMargins = childHeight + params.topMargin;
            // For example, with width 300 and children 120 wide, the first two use 240, and the
            // third would reach 360, so it starts a new row.
            if (childLeft + childWidth > (width) || maxChildrenPerRow == rowElementsCount) {

                rowElementsCount = 0;

                rowHeights.add(lineThickness);
                rows.add(row);
                // The offset uses the space left over in the row just finished, before childLeft
                // is reset.
                rowOffsets.add((int) ((width - childLeft) * widthFactor));

                childLeft = 0;
                childTop += lineThickness;
                lineThickness = 0;
                row = new ArrayList<>();
            }

            childLeft += childWidth;
            lineThickness = Math.max(lineThickness, childHeightWithMargins);
            row.add(child);
            rowElementsCount++;
        }

        // Closes the last row after the loop, so even a layout with no visible children records
        // one empty row.
        rowHeights.add(lineThickness);
        rows.add(row);
        rowOffsets.add((int) ((width - childLeft) * widthFactor));


        childTop += lineThickness;
        int verticalOffset;
        // Aligns the whole block of rows. For example, height 400 with rows totalling 300 gives 50
        // when centred and 100 at the bottom; the offset turns negative when the rows are taller
        // than the view.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                verticalOffset = (height - childTop) / 2;
                break;
            case Gravity.BOTTOM:
                verticalOffset = height - childTop;
                break;
            default:
                verticalOffset = 0;
                break;
        }

        int currentRowHeight;
        int childTopWithoutMargins;
        for (int currentRow = 0, top = 0, rowsToLayoutCount = rows.size(); currentRow < rowsToLayoutCount; ++currentRow) {
            currentRowHeight = rowHeights.get(currentRow);
            List<View> views = rows.get(currentRow);
            int widthOffset = rowOffsets.get(currentRow);
            for (int currentView = 0, childrenCount = views.size(); currentView < childrenCount; ++currentView) {
                View child = views.get(currentView);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                LayoutParams params = (LayoutParams) child.getLayoutParams();

                // resize child if height is FILL_PARENT; the width stays the one measured
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // A child whose height is MATCH_PARENT is measured again with its row height
                    // minus its vertical margins, so it fills the row exactly.
                    int widthSpecSize = child.getMeasuredWidth();
                    int widthSpecMode = MeasureSpec.AT_MOST;
                    if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        widthSpecMode = MeasureSpec.EXACTLY;
                    } else if (params.width >= 0) {
                        widthSpecSize = params.width;
                        widthSpecMode = MeasureSpec.EXACTLY;
                    }
                    child.measure(
                            MeasureSpec.makeMeasureSpec(widthSpecSize, widthSpecMode),
                            MeasureSpec.makeMeasureSpec(currentRowHeight - params.topMargin - params.bottomMargin, MeasureSpec.EXACTLY));
                }

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int offsetY = 0;

                if (Gravity.isVertical(params.gravity)) {
                    // The switch compares the whole gravity value, so only exact CENTER_VERTICAL,
                    // CENTER or BOTTOM shift the child; any other vertical gravity leaves it at
                    // the top of the row.
                    switch (params.gravity) {
                        case Gravity.CENTER_VERTICAL:
                        case Gravity.CENTER:
                            offsetY = (currentRowHeight - childHeight - params.topMargin - params.bottomMargin) / 2;
                            break;
                        case Gravity.BOTTOM:
                            offsetY = currentRowHeight - childHeight - params.topMargin - params.bottomMargin;
                            break;
                    }
                }

                // Sums the row's top, the child's top margin, its offset inside the row and the
                // block's vertical offset.
                childTopWithoutMargins = top + params.topMargin + offsetY + verticalOffset;
                // Children sit side by side from the row offset, with no horizontal margins
                // between them.
                child.layout(
                        widthOffset,
                        childTopWithoutMargins,
                        childWidth + widthOffset,
                        childTopWithoutMargins + childHeight
                );
                widthOffset += childWidth;
            }
            top += currentRowHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The base call gives a default measured size before the row sums replace it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int rowWidth = 0;
        int rowHeight = 0;
        int rowCount = 0;

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                // When the last child is GONE, the row still pending is closed here, since the
                // closing step further down is skipped.
                if (i == childCount - 1) {
                    width = Math.max(width, rowWidth);
                    height += rowHeight;
                }
                continue;

            } else {
                LayoutParams params = (LayoutParams) child.getLayoutParams();

                int widthSpecMode;
                int widthSpecSize;

                // MATCH_PARENT takes the full available width minus horizontal margins, a fixed
                // width is used as given, and wrap-content may use up to the available width.
                if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    widthSpecMode = MeasureSpec.EXACTLY;
                    widthSpecSize = widthSize - (params.leftMargin + params.rightMargin);
                } else if (params.width >= 0) {
                    widthSpecMode = MeasureSpec.EXACTLY;
                    widthSpecSize = params.width;
                } else {
                    widthSpecMode = MeasureSpec.AT_MOST;
                    widthSpecSize = widthSize;
                }

                int heightSpecMode = MeasureSpec.UNSPECIFIED;
                int heightSpecSize = 0;

                // A fixed height is exact, and an unspecified parent leaves wrap-content children
                // unbounded; otherwise children may use up to the parent's height.
                if (params.height >= 0) {
                    heightSpecMode = MeasureSpec.EXACTLY;
                    heightSpecSize = params.height;
                } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                    heightSpecMode = MeasureSpec.UNSPECIFIED;
                } else {
                    heightSpecMode = MeasureSpec.AT_MOST;
                    heightSpecSize = heightSize;
                }

                child.measure(MeasureSpec.makeMeasureSpec(widthSpecSize, widthSpecMode),
                        MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode));

                int childMeasuredWidth = child.getMeasuredWidth();

                // As in onLayout, a row breaks when the child does not fit or the row already
                // holds maxChildrenPerRow visible children; a new row starts at this child's height.
                if (rowWidth + childMeasuredWidth > widthSize || rowCount == maxChildrenPerRow) {
                    width = Math.max(width, rowWidth);
                    height += rowHeight;

                    // The child that caused the break opens the new row; rowCount goes back to 0
                    // and the increment below makes it 1.
                    rowWidth = childMeasuredWidth;
                    rowHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                    rowCount = 0;

                } else {
                    rowWidth = rowWidth + childMeasuredWidth;
                    rowHeight = Math.max(rowHeight,
                            child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
                }
                rowCount++;
                // The last visible child adds its row to the totals, because no later break would
                // add it.
                if (i == childCount - 1) {
                    width = Math.max(width, rowWidth);
                    height += rowHeight;
                }
            }
        }

        // Reconciles dimensions with FlowLayout minimal dimensions.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height
        );
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Other params are converted through generateLayoutParams, so the casts above hold.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the layout in both directions.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Specifies the gravity of children. Fully respects {@link android.view.Gravity} for vertical gravity.
     * If horizontal gravity is undefined, will default to left alignment. If vertical gravity is undefined,
     * will default to top alignment.
     *
     * @param gravity The gravity of the children.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setGravity(int gravity) {
        // Missing axes are filled in: for example, CENTER_VERTICAL alone becomes CENTER_VERTICAL
        // with START, and an unchanged value skips the layout request.
        if (this.gravity != gravity) {
            // The relative mask treats START and END as a horizontal gravity that is already set.
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                gravity |= (isIcsOrLater() ? Gravity.START : Gravity.LEFT);
            }

            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }
            this.gravity = gravity;
            requestLayout();
        }
    }

    /**
     * True only for VISIBLE, so both INVISIBLE and GONE count as not visible.
     */
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Chooses between START and LEFT for default horizontal gravity.
     */
    public static boolean isIcsOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
