package k9;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Picasso under its short name: e(path) = load(path), giving the request k9.w_2.
 */
public class s_2 {
    public final Picasso picasso;

    public s_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public s_2(Context context) {
        this(new Picasso.Builder(context.getApplicationContext()).build());
    }

    public final w_2 e(String path) {
        return new w_2(picasso.load(path));
    }
}
