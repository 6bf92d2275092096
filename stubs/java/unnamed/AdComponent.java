// Stand-in for the ad SDK's marker annotation on its web view classes.
package unnamed;

public @interface AdComponent {
}
