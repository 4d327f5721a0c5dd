// Stand-in for the HTTP library's @FieldMap annotation (generated name d_2), read by zn.ServiceBuilder:
// form fields from a map.
package co;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface d_2 {
}
