/*
 * Checks how much space DividerDecoration leaves after each position of a three-item list. The
 * list is never laid out, so sizeAfter is called directly with a position and the RecyclerView.
 * One test covers three cases: the filter, the last item, and the showLast switch.
 */
package decoration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DividerDecorationTest {

    /**
     * Builds an unattached RecyclerView whose adapter reports count items. The holders wrap empty
     * Views and bind nothing, so only the count matters.
     */
    private RecyclerView list(int count) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        return recyclerView;
    }

    @Test
    public void lastItemAndFilteredItemsGetNoDivider() {
        Context context = RuntimeEnvironment.getApplication();
        // The spacing is 6 px. The filter returns true only for position 0, which is what gives
        // that position 0 in the first assertion.
        DividerDecoration divider = (DividerDecoration) new DecorationBuilder.DividerBuilder(context)
                .setSpacingPx(6)
                .filter((position, parent) -> position == 0)
                .build();
        RecyclerView recyclerView = list(3);
        assertEquals(0, divider.sizeAfter(0, recyclerView));
        assertEquals(6, divider.sizeAfter(1, recyclerView));
        // Position 2 is the last of three, so by default it gets no space. Setting showLast gives
        // it the spacing too.
        assertEquals(0, divider.sizeAfter(2, recyclerView));
        divider.showLast = true;
        assertEquals(6, divider.sizeAfter(2, recyclerView));
    }
}
