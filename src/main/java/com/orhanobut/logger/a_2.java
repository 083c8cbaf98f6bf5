/*
 * Implements h by accepting every priority and tag and forwarding each message call unchanged to
 * the held g object.
 */
package com.orhanobut.logger;

public class a_2 implements h {
    private final g a;


    public a_2(){
        a = m.a().a();
    }


    public a_2(g printer){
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
