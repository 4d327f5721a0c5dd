// Stand-in for a Mobile Ads SDK settings object (generated name u3_2) that native ad bindings carry;
// the ads service can't be reached here, so it holds nothing.
package ba;

public final class u3_2 {
}
