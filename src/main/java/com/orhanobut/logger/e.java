/*
 * Like a_2, implements h by always returning true and forwarding every message call unchanged to a
 * held g object.
 */
package com.orhanobut.logger;

public class e implements h {
    private final g a;


    public e(){
        a = c.a().a();
    }


    public e(g printer){
        this.a = printer;
    }

    @Override
    public boolean a(int priority, String tag) {
        return true;
    }

    @Override
    public void a(int priority, String tag, String message) {
        this.a.a(priority, tag, message);
    }
}
