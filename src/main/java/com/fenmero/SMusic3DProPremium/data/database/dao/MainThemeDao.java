/*
 * Loads every row of main_themes into a MainTheme, in _id order, and deletes rows by id. Each
 * getInstance call makes a new object, and all share the one DatabaseHelper.
 */
package com.fenmero.SMusic3DProPremium.data.database.dao;

import android.content.Context;
import android.database.Cursor;

import com.fenmero.SMusic3DProPremium.data.database.DatabaseHelper;
import com.fenmero.SMusic3DProPremium.data.model.theme.MainTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded main themes. Their ids start at 1, apart from the negative built-in ids.
 */
public class MainThemeDao {

    private final DatabaseHelper helper;

    private MainThemeDao(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    public static MainThemeDao getInstance(Context context) {
        return new MainThemeDao(context);
    }

    public List<MainTheme> getList() {
        List<MainTheme> themes = new ArrayList<>();
        // The column order here fixes the indices read below: 0 is _id, 3 to 11 are the colors,
        // and 12 and 13 are the flags.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT _id, name, type, primary_color, accent_color,"
                + " text_normal_color, text_secondary_color, header_text_color, item_normal_color, item_odd_color,"
                + " item_selected_color, list_background, dark, use_surface FROM main_themes ORDER BY _id", null);
        while (cursor.moveToNext()) {
            MainTheme theme = new MainTheme();
            theme.setId(cursor.getInt(0));
            theme.setName(cursor.getString(1));
            theme.setType(cursor.getInt(2));
            // Every theme from the table counts as downloaded; image and background ids are not
            // stored, so they stay 0.
            theme.setDownloaded(true);
            theme.setPrimaryColor(cursor.getInt(3));
            theme.setAccentColor(cursor.getInt(4));
            theme.setTextNormalColor(cursor.getInt(5));
            theme.setTextSecondaryColor(cursor.getInt(6));
            theme.setHeaderTextColor(cursor.getInt(7));
            theme.setItemNormalColor(cursor.getInt(8));
            theme.setItemOddColor(cursor.getInt(9));
            theme.setItemSelectedColor(cursor.getInt(10));
            theme.setListBackground(cursor.getInt(11));
            // Any nonzero value counts as true, for both dark and use_surface.
            theme.setDark(cursor.getInt(12) != 0);
            theme.setUseSurface(cursor.getInt(13) != 0);
            themes.add(theme);
        }
        cursor.close();
        return themes;
    }

    public void delete(int id) {
        // Removes only the matching row; an id with no row changes nothing.
        helper.getWritableDatabase().delete("main_themes", "_id = ?", new String[]{String.valueOf(id)});
    }
}
