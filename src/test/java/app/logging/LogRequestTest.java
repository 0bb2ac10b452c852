/*
 * Compares the app's LogRequest with the library's generated class. The same seven values give the
 * same hash and string, but equality needs the same class and every field equal, with null and ""
 * told apart.
 */
package app.logging;

import static org.junit.Assert.*;

import com.google.android.datatransport.cct.internal.*;

import java.util.List;

import app.AndroidCase;
import org.junit.*;

public class LogRequestTest extends AndroidCase {
    @Test
    public void comparesHashesAndPrintsAllSevenFields() {
        // The low 32 bits of this time are also 5, so the request with time 5 being unequal shows
        // the whole long is compared.
        long t = (1L << 32) + 5;
        var client = ClientInfo.builder().setClientType(ClientInfo.ClientType.ANDROID_FIREBASE).build();
        var request = new LogRequest(t, 2, client, 7, null, List.of(), QosTier.DEFAULT);
        var same = com.google.android.datatransport.cct.internal.LogRequest.builder().setRequestTimeMs(t)
                .setRequestUptimeMs(2).setClientInfo(client).setSource(7).setLogEvents(List.of()).setQosTier(QosTier.DEFAULT).build();
        assertEquals(same.hashCode(), request.hashCode());
        assertEquals(same.toString(), request.toString());
        assertEquals(request, new LogRequest(t, 2, client, 7, null, List.of(), QosTier.DEFAULT));
        assertNotEquals(request, new LogRequest(t, 2, client, 7, "", List.of(), QosTier.DEFAULT));
        assertNotEquals(request, new LogRequest(5, 2, client, 7, null, List.of(), QosTier.DEFAULT));
        assertNotEquals(request, new LogRequest(t, 2, client, 7, null, List.of(), null));
        assertNotEquals(request, same);
    }
}
