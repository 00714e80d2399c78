/*
 * Cuts a drawable into an n-by-n grid of pieces, shows them shuffled, and swaps neighbouring
 * pieces on swipes until the picture is whole. setImage builds one child ImageView per piece and
 * shuffles cells; onLayout places each child at its cell, and onTouchEvent turns a down/up pair
 * into a swap, then reports the first solve.
 */
package com.example.isquare3.alivemoney.quiz_answer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A picture cut into squareRootNum x squareRootNum pieces laid out shuffled. Swiping a piece
 * toward a neighbouring cell swaps the two; the callback runs once every piece is in its place.
 */
public class PuzzleLayout extends ViewGroup {

    public interface OnCompleteCallback {
        void onComplete();
    }

    private int squareRootNum;
    // cells.get(c) is the piece shown in cell c; piece p belongs in cell p
    private final List<Integer> cells = new ArrayList<>();
    private OnCompleteCallback onCompleteCallback;
    /**
     * Set on the first solve so the callback fires once per image; setImage clears it for the next
     * picture.
     */
    private boolean completed;
    private float downX, downY;

    public PuzzleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(int drawableId, int squareRootNum) {
        this.squareRootNum = squareRootNum;
        removeAllViews();
        cells.clear();
        completed = false;
        Bitmap picture = BitmapFactory.decodeResource(getResources(), drawableId);
        // Integer division drops leftover pixels: a 301-pixel-wide picture in 3 columns gives
        // 100-pixel pieces and skips the last pixel column.
        int pieceWidth = picture.getWidth() / squareRootNum;
        int pieceHeight = picture.getHeight() / squareRootNum;
        for (int piece = 0; piece < squareRootNum * squareRootNum; piece++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // Piece p is cut from column p % n and row p / n; with n = 3, piece 5 comes from
            // column 2, row 1.
            view.setImageBitmap(Bitmap.createBitmap(picture, piece % squareRootNum * pieceWidth,
                    piece / squareRootNum * pieceHeight, pieceWidth, pieceHeight));
            view.setTag(piece);
            addView(view);
            cells.add(piece);
        }
        // Reshuffles until at least one piece is out of its cell, so the puzzle never starts
        // solved.
        do {
            Collections.shuffle(cells);
        } while (isSolved());
        requestLayout();
    }

    public void setOnCompleteCallback(OnCompleteCallback onCompleteCallback) {
        this.onCompleteCallback = onCompleteCallback;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (squareRootNum == 0) {
            return;
        }
        int width = (r - l) / squareRootNum;
        int height = (b - t) / squareRootNum;
        for (int cell = 0; cell < cells.size(); cell++) {
            // Children were added in piece order, so the piece number is also the child index.
            View piece = getChildAt(cells.get(cell));
            // With a 300x300 view and n = 3, cell 5 is laid out at left 200, top 100.
            int left = cell % squareRootNum * width;
            int top = cell / squareRootNum * height;
            piece.layout(left, top, left + width, top + height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && squareRootNum > 0) {
            // The start cell comes from where the finger went down: x = 150 on a 300-wide view
            // with n = 3 gives column 1.
            int column = (int) (downX * squareRootNum / getWidth());
            int row = (int) (downY * squareRootNum / getHeight());
            int from = row * squareRootNum + column;
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // Only the direction of the larger movement counts, not its length; a tap with no
            // movement swaps a cell with itself.
            if (Math.abs(dx) > Math.abs(dy)) {
                column += dx > 0 ? 1 : -1;
            } else if (dy != 0) {
                row += dy > 0 ? 1 : -1;
            }
            // Swipes that would leave the board are dropped.
            if (column >= 0 && column < squareRootNum && row >= 0 && row < squareRootNum) {
                Collections.swap(cells, from, row * squareRootNum + column);
                requestLayout();
                if (!completed && isSolved()) {
                    completed = true;
                    if (onCompleteCallback != null) {
                        onCompleteCallback.onComplete();
                    }
                }
            }
        }
        // Consuming every event keeps ACTION_DOWN from being refused, which is needed to receive
        // the matching ACTION_UP.
        return true;
    }

    private boolean isSolved() {
        for (int cell = 0; cell < cells.size(); cell++) {
            if (cells.get(cell) != cell) {
                return false;
            }
        }
        return true;
    }
}
