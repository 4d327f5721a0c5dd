// Stand-in for a Mobile Ads SDK settings object (generated name y2_2) that native ad bindings carry;
// the ads service can't be reached here, so it holds nothing.
package ba;

public final class y2_2 {
}
