// Stand-in for the HTTP library's @QueryMap annotation (generated name u_2), read by zn.ServiceBuilder:
// query parameters from a map.
package co;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface u_2 {
}
