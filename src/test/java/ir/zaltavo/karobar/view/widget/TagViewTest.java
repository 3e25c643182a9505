package ir.zaltavo.karobar.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ir.zaltavo.karobar.model.Tag;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagViewTest {

    private static Tag deletable(String text) {
        Tag tag = new Tag(text);
        tag.setDeletable(true);
        tag.setDeleteIcon("x");
        return tag;
    }

    @Test
    public void tagsAreKeptInOrderAndRemovedByPosition() {
        TagView view = new TagView(RuntimeEnvironment.getApplication());
        view.addTag(new Tag("برق"));
        view.addTag(new Tag("لوله"));
        view.addTag(new Tag("نقاشی"));

        view.removeTag(1);

        assertEquals(2, view.getTags().size());
        assertEquals("برق", view.getTags().get(0).getText());
        assertEquals("نقاشی", view.getTags().get(1).getText());
        assertEquals(2, view.getChildCount());
    }

    @Test
    public void deleteIconTellsTheListenerWhichTagAndTheListenerRemovesIt() {
        TagView view = new TagView(RuntimeEnvironment.getApplication());
        Tag first = deletable("برق");
        Tag second = deletable("لوله");
        view.addTag(first);
        view.addTag(second);
        final List<Object> told = new ArrayList<>();
        view.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(TagView tagView, Tag tag, int position) {
                told.add(tag);
                told.add(position);
                tagView.removeTag(position);
            }
        });

        ((ViewGroup) view.getChildAt(1)).getChildAt(1).performClick();

        assertSame(second, told.get(0));
        assertEquals(1, told.get(1));
        assertEquals(1, view.getTags().size());
        assertSame(first, view.getTags().get(0));
    }
}
