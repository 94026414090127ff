// Stand-in for SimpleRatingBar's ScaleRatingBar (com.github.ome450901:SimpleRatingBar, not served by any
// registry, so it can't be had here): a star rating view on the platform's rating bar, with its
// getRating/setRating. Stars, step and read-only come from android:numStars, android:stepSize and
// android:isIndicator in the layout.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Ignores the library's srb_ attributes.
 */
public class ScaleRatingBar extends AppCompatRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
