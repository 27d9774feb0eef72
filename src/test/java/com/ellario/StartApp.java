/*
 * Prints the home screen's class and action bar title, then walks its view tree depth-first from
 * the window's decor view.
 */
package com.ellario;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here: Robolectric launches the manifest's launcher activity and this prints
 * what its screen shows. Run by the README's start command (mvn -q test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity home = MainActivityTest.launch();
        System.out.println("Started " + home.getComponentName().getClassName() + ": "
                + home.getSupportActionBar().getTitle());
        print(home.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view is printed only with an id or text, but its children are always visited, two
        // spaces deeper per level; e.g. a decor child without an id prints nothing, yet its
        // TextViews print indented.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Ids are shown by resource entry name, e.g. #adView for R.id.adView.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
