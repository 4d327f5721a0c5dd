// Stand-in for the HTTP library's @Body annotation (generated name a_2), read by zn.ServiceBuilder:
// sent as JSON.
package co;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface a_2 {
}
