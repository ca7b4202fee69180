/*
 * Opens the editor through AppFlow, adds two item stickers, then sends synthetic touch sequences
 * to the StickerLayout under Robolectric and checks where the stickers end up and which of them
 * are selected. The drag helper sends one down, two moves and an up, and reports only whether the
 * down was handled. Each test aims that first touch either at a sticker's body or at one of its
 * handle corners.
 */
package com.brirofen.tattonbody2.sticker;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brirofen.tattonbody2.AppFlow;
import com.brirofen.tattonbody2.EditActivity;
import com.brirofen.tattonbody2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
	private EditActivity edit;
	private StickerLayout layout;

	@Before
	public void openEditorWithTwoStickers() throws Exception {
		edit = AppFlow.openEditor(200, 200);
		layout = edit.findViewById(R.id.sticker_layout);
		AppFlow.addItemSticker(edit);
		AppFlow.addItemSticker(edit);
	}

	private Sticker sticker(int i) {
		return layout.stickers.get(i);
	}

	/** Drags from (x, y) by (dx, dy). */
	private boolean drag(float x, float y, float dx, float dy) {
		// Only the ACTION_DOWN result is returned, since it tells whether the layout took the
		// gesture at all; the middle move at half the offset adds one step between the start and
		// the end.
		boolean handled = AppFlow.touch(layout, ACTION_DOWN, x, y);
		AppFlow.touch(layout, ACTION_MOVE, x + dx / 2, y + dy / 2);
		AppFlow.touch(layout, ACTION_MOVE, x + dx, y + dy);
		AppFlow.touch(layout, ACTION_UP, x + dx, y + dy);
		return handled;
	}

	private float[] corner(Sticker sticker, int corner) {
		float[] c = sticker.corners();
		// corners() is a flat x,y array, so corner k sits at indices 2k and 2k + 1; for example,
		// corner 1 reads c[2] and c[3].
		return new float[] {c[2 * corner], c[2 * corner + 1]};
	}

	@Test
	public void newStickersStartInTheMiddleAndOnlyTheNewestIsSelected() {
		assertEquals(2, layout.stickers.size());
		assertArrayEquals(new float[] {layout.getWidth() / 2f, layout.getHeight() / 2f}, sticker(1).center(), 0.01f);
		assertFalse(sticker(0).selected);
		assertTrue(sticker(1).selected);
	}

	@Test
	public void dragMovesTheTouchedStickerAndSelectsIt() {
		float[] center = sticker(1).center();
		drag(center[0], center[1], 30, -20);
		assertArrayEquals(new float[] {center[0] + 30, center[1] - 20}, sticker(1).center(), 0.01f);
		// Both stickers start at the same centre, so this line shows that the shared touch moved
		// only the newer sticker.
		assertArrayEquals(center, sticker(0).center(), 0.01f);
		assertTrue(sticker(1).selected);
	}

	@Test
	public void zoomHandleScalesAboutTheCentre() {
		float[] center = sticker(1).center(), zoom = corner(sticker(1), StickerLayout.ZOOM_CORNER);
		drag(zoom[0], zoom[1], zoom[0] - center[0], zoom[1] - center[1]);
		float[] c = sticker(1).corners();
		// Dragging the zoom corner by its own offset from the centre doubles that distance, so,
		// from a starting scale of 1, the span from corner 0 to corner 1 must be twice the bitmap
		// width.
		assertEquals(2 * sticker(1).bitmap.getWidth(), c[2] - c[0], 0.01f);
		assertArrayEquals(center, sticker(1).center(), 0.01f);
	}

	@Test
	public void rotateHandleTurnsAboutTheCentre() {
		float[] center = sticker(1).center(), rotate = corner(sticker(1), StickerLayout.ROTATE_CORNER);
		// From the top right corner round to the bottom right one: a quarter turn clockwise.
		drag(rotate[0], rotate[1], 0, 2 * (center[1] - rotate[1]));
		// For example, with centre (100, 100) and handle (130, 70), the drag ends at (130, 130),
		// and after the turn the remove corner must sit on (130, 70).
		assertArrayEquals(rotate, corner(sticker(1), StickerLayout.REMOVE_CORNER), 0.01f);
		assertArrayEquals(center, sticker(1).center(), 0.01f);
	}

	@Test
	public void removeHandleDeletesTheSelectedSticker() {
		float[] remove = corner(sticker(1), StickerLayout.REMOVE_CORNER);
		Sticker first = sticker(0);
		drag(remove[0], remove[1], 0, 0);
		assertEquals(1, layout.stickers.size());
		// The zero-length drag acts as a tap; the older sticker must be the one left, which shows
		// that the tap removed the selected one.
		assertEquals(first, sticker(0));
	}

	@Test
	public void touchElsewhereLeavesStickersAndPreviewDeselectsAll() {
		float[] center = sticker(1).center();
		// The test expects (2, 2) to miss both stickers, so the down is declined, nothing moves
		// and the selection stays.
		assertFalse(drag(2, 2, 40, 40));
		assertArrayEquals(center, sticker(1).center(), 0.01f);
		assertTrue(sticker(1).selected);
		edit.findViewById(R.id.layout_main3).performClick();
		assertFalse(sticker(0).selected || sticker(1).selected);
	}
}
