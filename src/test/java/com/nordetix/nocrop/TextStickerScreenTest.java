/*
 * Robolectric tests of the text sticker screen. The screen is opened with an intent carrying text,
 * gravity and id extras. One test checks that Done returns the edited text, the chosen alignment
 * and the unchanged id; the other checks that a missing gravity selects left alignment and that Up
 * ends the screen with no result.
 */
package com.nordetix.nocrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.nordetix.nocrop.activity.TextStickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

/** The text sticker screen, started through its own intent (nothing in the program opens it). */
@RunWith(RobolectricTestRunner.class)
public class TextStickerScreenTest {

    private static TextStickerActivity open(Intent intent) {
        // The intent has only extras, so its target class is set here; setup then takes the
        // activity through create, start and resume.
        intent.setClass(RuntimeEnvironment.getApplication(), TextStickerActivity.class);
        return Robolectric.buildActivity(TextStickerActivity.class, intent).setup().get();
    }

    @Test
    public void editsTextAndAlignmentAndReturnsThemOnDone() {
        // The test expects a gravity of 4 to check the right-alignment button, and the id to come
        // back unchanged.
        TextStickerActivity screen = open(new Intent().putExtra("text", "Hello").putExtra("gravity", 4).putExtra("id", 7));
        EditText input = (EditText) screen.findViewById(R.id.textinput);
        assertEquals("Hello", input.getText().toString());
        assertEquals(R.id.align_right, ((RadioGroup) screen.findViewById(R.id.gravitys)).getCheckedRadioButtonId());

        input.append(" world");
        screen.findViewById(R.id.gravity_center).performClick();
        // The options menu is inflated into a test menu, so its first item can be checked and
        // clicked.
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertEquals("Done", menu.getItem(0).getTitle().toString());
        shadowOf(screen).clickMenuItem(menu.getItem(0).getItemId());

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("Hello world", result.getStringExtra("text"));
        // After the centre button is clicked, the returned gravity is expected to be 1.
        assertEquals(1, result.getIntExtra("gravity", -1));
        assertEquals(7, result.getIntExtra("id", 0));
    }

    @Test
    public void upReturnsNoResultAndAMissingGravityMeansLeft() {
        TextStickerActivity screen = open(new Intent().putExtra("text", "Hi"));
        RadioGroup group = (RadioGroup) screen.findViewById(R.id.gravitys);
        // With no gravity extra, the left-alignment button is the one checked.
        assertEquals(R.id.align_left, group.getCheckedRadioButtonId());

        // Clicking the home item acts as Up, which should finish the screen with RESULT_CANCELED.
        shadowOf(screen).clickMenuItem(android.R.id.home);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
