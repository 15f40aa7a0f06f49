/*
 * Declares small callback interfaces: actions taking zero or one argument, and functions taking
 * zero, one or two arguments and returning a result.
 */
package com.selnera.webservice.easywsdl;

public class Functions {

    public interface IAction {
        public void Action();
    }

    public interface IAction1<T> {
        public void Action(T p);
    }

    public interface IFunc<Res> {
        public Res Func() throws Exception;
    }

    public interface IFunc1<T, Res> {
        public Res Func(T p);
    }

    public interface IFunc2<T1, T2, Res> {
        public Res Func(T1 p1, T2 p2);
    }
}
