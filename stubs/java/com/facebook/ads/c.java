// Stand-in for the Facebook Audience Network ad error.
package com.facebook.ads;

public final class c {
}
