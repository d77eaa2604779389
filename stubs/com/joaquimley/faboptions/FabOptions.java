package com.joaquimley.faboptions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

/**
 * Stand-in for FabOptions: a row with a button for each item of a menu, with the item's id and
 * title; a tap on a button tells the click listener with that button.
 */
public class FabOptions extends LinearLayout {
    private OnClickListener listener;

    public FabOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonsMenu(int menu) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menu);
        Menu items = popup.getMenu();
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            Button button = new Button(getContext());
            button.setId(item.getItemId());
            button.setText(item.getTitle());
            button.setOnClickListener(view -> {
                if (listener != null) listener.onClick(view);
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setBackgroundColor(Context context, int colour) {
        setBackgroundColor(colour);
    }

    public void setFabColor(int colourRes) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(colourRes)));
        }
    }
}
