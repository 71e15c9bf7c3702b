// Stand-in for the Play-services listenable future that the dead app/support files pass around.
package app.support;

import java.util.concurrent.Future;

public interface AsyncResult extends Future {
}
