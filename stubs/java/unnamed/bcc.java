// Stand-in for the ad SDK's marker annotation on its overlay classes.
package unnamed;

public @interface bcc {
}
