// Stand-in for the HTTP library's @Url annotation (generated name y_2), read by zn.ServiceBuilder:
// the request url, absolute or relative to the base url.
package co;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface y_2 {
}
