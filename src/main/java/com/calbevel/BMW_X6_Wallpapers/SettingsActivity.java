/*
 * Reads the theme_colors array into colours and row names and shows them as a list, each row
 * painted in its colour. A tap stores the colour in Constant.color, has Methods.setColorTheme set
 * Constant.theme from it, and calls recreate, which reruns onCreate with the new theme.
 */
package com.calbevel.BMW_X6_Wallpapers;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

/**
 * Lists the theme colours that Methods.setColorTheme knows. Picking one records it in
 * Constant.color and Constant.theme, and this screen is recreated in that theme.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate so the views this screen creates take the chosen theme.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        TypedArray array = getResources().obtainTypedArray(R.array.theme_colors);
        final int[] colors = new int[array.length()];
        String[] names = new String[colors.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = array.getColor(i, 0);
            // Each entry must be a colour resource reference, whose entry name becomes the row
            // label.
            names[i] = getResources().getResourceEntryName(array.getResourceId(i, 0));
        }
        array.recycle();
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setBackgroundColor(colors[position]);
                // Luminance above 0.5 gets black text and the rest white: white, at 1.0, gets
                // black text; black, at 0.0, gets white.
                view.setTextColor(ColorUtils.calculateLuminance(colors[position]) > 0.5 ? Color.BLACK : Color.WHITE);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Constant.color = colors[position];
                new Methods().setColorTheme();
                recreate();
            }
        });
        setContentView(listView);
    }
}
