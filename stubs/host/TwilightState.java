// Stand-in for appcompat's package-private TwilightManager.TwilightState, which MultiHolder kind 5
// creates and never reads.
package host;

public class TwilightState {
}
