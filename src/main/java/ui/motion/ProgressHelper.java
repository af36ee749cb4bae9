/*
 * A constraint-layout helper that holds a progress value and two flags read from XML, and listens
 * for motion transitions with empty handlers. i reads the PROGRESS_HELPER styleable into
 * useStartState and useEndState. setProgress stores the value and, when w is positive, fills B
 * with the parent's e(v[i]) for each index below w and exposes that array as helperViews.
 */
package ui.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.Styleables;

public final class ProgressHelper extends androidx.constraintlayout.widget.a_2 implements MotionContainer.MotionListener {
  public View[] helperViews;

  public float progress;

  public boolean useStartState;

  public boolean useEndState;

  protected ProgressHelper() {
    super(null);
  }

  @Override
  public final void i(AttributeSet set) {
    super.i(set);
    if (set != null) {
      TypedArray array = getContext().obtainStyledAttributes(set, Styleables.PROGRESS_HELPER);
      int n = array.getIndexCount();
      for (int i = 0; i < n; i++) {
        int attr = array.getIndex(i);
        // Styleable index 1 sets useStartState and index 0 sets useEndState. Attributes absent
        // from XML keep the fields' current values, false at first.
        if (attr == 1) {
          useStartState = array.getBoolean(attr, useStartState);
        } else if (attr == 0) {
          useEndState = array.getBoolean(attr, useEndState);
        }
      }
      // The TypedArray is recycled once all indexes are read.
      array.recycle();
    }
  }

  @Override // ui.motion.MotionContainer.MotionListener
  public final void onTransitionStart() {
  }

  @Override // ui.motion.MotionContainer.MotionListener
  public final void onTransitionEnd() {
  }

  public void setProgress(float sin) {
    this.progress = sin;
    if (w > 0) {
      ConstraintLayout cl = ((ConstraintLayout) getParent());
      // B is reallocated only when it is null or its length differs from w; otherwise it is reused
      // and overwritten.
      if (B == null || B.length != w) {
        B = new View[w];
      }
      for (int i = 0; i < w; i++) {
        int id = v[i];
        View view = cl.e(id);
        B[i] = view;
      }
      // helperViews is the same array object as B, not a copy, so later writes to B show through
      // it.
      helperViews = B;
      for (int i = 0; i < w; i++) {
        View view = helperViews[i];
      }
    } else {
      ViewGroup vg = ((ViewGroup) getParent());
      int children = vg.getChildCount();
      for (int i = 0; i < children; i++) {
        View v = vg.getChildAt(i);
        if (v instanceof ProgressHelper) {

        }
      }
    }
  }

  public float getProgress() {
    return progress;
  }
}
