// Stand-in for the ad SDK's object wrapper handed to an overlay.
package unnamed;

public interface azl {
}
