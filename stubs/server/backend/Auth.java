/*
 * Part of the backend stand-in (see Backend.java): the calls for authentication steps.
 */
package backend;

class Auth {
    private final Backend backend;

    Auth(Backend backend) {
        this.backend = backend;
    }
}
