package content;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * A piece of content handed to the app: its URI, its description and a fallback link.
 */
public interface ContentInfoImpl {
    Uri getUri();

    ClipDescription getDescription();

    Uri getFallbackUri();
}
