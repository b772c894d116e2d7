package com.prilator.heaxc.mi;

public final class R {
    public static final class dimen {


        public static final int view_dimen_251=0x7f0a026e;

        public static final int view_dimen_2501=0x7f0a0b38;

        public static final int view_dimen_2502=0x7f0a0b39;

        public static final int view_dimen_2503=0x7f0a0b3a;

        public static final int view_dimen_2504=0x7f0a0b3b;

        public static final int view_dimen_2505=0x7f0a0b3c;

        public static final int view_dimen_2506=0x7f0a0b3d;

        public static final int view_dimen_2507=0x7f0a0b3e;

        public static final int view_dimen_2508=0x7f0a0b3f;

        public static final int view_dimen_2509=0x7f0a0b40;

        public static final int view_dimen_252=0x7f0a026f;

        public static final int view_dimen_2510=0x7f0a0b41;

        public static final int view_dimen_2511=0x7f0a0b42;

        public static final int view_dimen_2512=0x7f0a0b43;

        public static final int view_dimen_2513=0x7f0a0b44;

        public static final int view_dimen_2514=0x7f0a0b45;

        public static final int view_dimen_2515=0x7f0a0b46;

        public static final int view_dimen_2516=0x7f0a0b47;

        public static final int view_dimen_2517=0x7f0a0b48;

        public static final int view_dimen_2518=0x7f0a0b49;

        public static final int view_dimen_2519=0x7f0a0b4a;

        public static final int view_dimen_253=0x7f0a0270;

        public static final int view_dimen_2520=0x7f0a0b4b;

        public static final int view_dimen_2521=0x7f0a0b4c;

        public static final int view_dimen_2522=0x7f0a0b4d;

        public static final int view_dimen_2523=0x7f0a0b4e;

        public static final int view_dimen_2524=0x7f0a0b4f;

        public static final int view_dimen_2525=0x7f0a0b50;

        public static final int view_dimen_2526=0x7f0a0b51;

        public static final int view_dimen_2527=0x7f0a0b52;

        public static final int view_dimen_2528=0x7f0a0b53;

        public static final int view_dimen_2529=0x7f0a0b54;

        public static final int view_dimen_254=0x7f0a0271;

        public static final int view_dimen_2530=0x7f0a0b55;

        public static final int view_dimen_2531=0x7f0a0b56;

        public static final int view_dimen_2532=0x7f0a0b57;

        public static final int view_dimen_2533=0x7f0a0b58;

        public static final int view_dimen_2534=0x7f0a0b59;

        public static final int view_dimen_2535=0x7f0a0b5a;

        public static final int view_dimen_2536=0x7f0a0b5b;

        public static final int view_dimen_2537=0x7f0a0b5c;

        public static final int view_dimen_2538=0x7f0a0b5d;

        public static final int view_dimen_2539=0x7f0a0b5e;

        public static final int view_dimen_255=0x7f0a0272;

        public static final int view_dimen_2540=0x7f0a0b5f;

        public static final int view_dimen_2541=0x7f0a0b60;

        public static final int view_dimen_2542=0x7f0a0b61;

        public static final int view_dimen_2543=0x7f0a0b62;

        public static final int view_dimen_2544=0x7f0a0b63;

        public static final int view_dimen_2545=0x7f0a0b64;

        public static final int view_dimen_2546=0x7f0a0b65;

        public static final int view_dimen_2547=0x7f0a0b66;

        public static final int view_dimen_2548=0x7f0a0b67;

        public static final int view_dimen_2549=0x7f0a0b68;

        public static final int view_dimen_256=0x7f0a0273;

        public static final int view_dimen_2550=0x7f0a0b69;

        public static final int view_dimen_2551=0x7f0a0b6a;

        public static final int view_dimen_2552=0x7f0a0b6b;

        public static final int view_dimen_2553=0x7f0a0b6c;

        public static final int view_dimen_2554=0x7f0a0b6d;

        public static final int view_dimen_2555=0x7f0a0b6e;

        public static final int view_dimen_2556=0x7f0a0b6f;

        public static final int view_dimen_2557=0x7f0a0b70;

        public static final int view_dimen_2558=0x7f0a0b71;

        public static final int view_dimen_2559=0x7f0a0b72;

        public static final int view_dimen_257=0x7f0a0274;

        public static final int view_dimen_2560=0x7f0a0b73;

        public static final int view_dimen_2561=0x7f0a0b74;

        public static final int view_dimen_2562=0x7f0a0b75;

        public static final int view_dimen_2563=0x7f0a0b76;

        public static final int view_dimen_2564=0x7f0a0b77;

        public static final int view_dimen_2565=0x7f0a0b78;

        public static final int view_dimen_2566=0x7f0a0b79;

        public static final int view_dimen_2567=0x7f0a0b7a;

        public static final int view_dimen_2568=0x7f0a0b7b;

        public static final int view_dimen_2569=0x7f0a0b7c;

        public static final int view_dimen_258=0x7f0a0275;

        public static final int view_dimen_2570=0x7f0a0b7d;

        public static final int view_dimen_2571=0x7f0a0b7e;

        public static final int view_dimen_2572=0x7f0a0b7f;

        public static final int view_dimen_2573=0x7f0a0b80;

        public static final int view_dimen_2574=0x7f0a0b81;

        public static final int view_dimen_2575=0x7f0a0b82;

        public static final int view_dimen_2576=0x7f0a0b83;

        public static final int view_dimen_2577=0x7f0a0b84;

        public static final int view_dimen_2578=0x7f0a0b85;

        public static final int view_dimen_2579=0x7f0a0b86;

        public static final int view_dimen_259=0x7f0a0276;

        public static final int view_dimen_2580=0x7f0a0b87;

        public static final int view_dimen_2581=0x7f0a0b88;

        public static final int view_dimen_2582=0x7f0a0b89;

        public static final int view_dimen_2583=0x7f0a0b8a;

        public static final int view_dimen_2584=0x7f0a0b8b;

        public static final int view_dimen_2585=0x7f0a0b8c;

        public static final int view_dimen_2586=0x7f0a0b8d;

        public static final int view_dimen_2587=0x7f0a0b8e;

        public static final int view_dimen_2588=0x7f0a0b8f;

        public static final int view_dimen_2589=0x7f0a0b90;

        public static final int view_dimen_26=0x7f0a018d;

        public static final int view_dimen_260=0x7f0a0277;

        public static final int view_dimen_2590=0x7f0a0b91;

        public static final int view_dimen_2591=0x7f0a0b92;

        public static final int view_dimen_2592=0x7f0a0b93;

        public static final int view_dimen_2593=0x7f0a0b94;

        public static final int view_dimen_2594=0x7f0a0b95;

        public static final int view_dimen_2595=0x7f0a0b96;

        public static final int view_dimen_2596=0x7f0a0b97;

        public static final int view_dimen_2597=0x7f0a0b98;

        public static final int view_dimen_2598=0x7f0a0b99;

        public static final int view_dimen_2599=0x7f0a0b9a;

        public static final int view_dimen_261=0x7f0a0278;

        public static final int view_dimen_2600=0x7f0a0b9b;

        public static final int view_dimen_2601=0x7f0a0b9c;

        public static final int view_dimen_2602=0x7f0a0b9d;

        public static final int view_dimen_2603=0x7f0a0b9e;

        public static final int view_dimen_2604=0x7f0a0b9f;

        public static final int view_dimen_2605=0x7f0a0ba0;

        public static final int view_dimen_2606=0x7f0a0ba1;

        public static final int view_dimen_2607=0x7f0a0ba2;

        public static final int view_dimen_2608=0x7f0a0ba3;

        public static final int view_dimen_2609=0x7f0a0ba4;

        public static final int view_dimen_262=0x7f0a0279;

        public static final int view_dimen_2610=0x7f0a0ba5;

        public static final int view_dimen_2611=0x7f0a0ba6;

        public static final int view_dimen_2612=0x7f0a0ba7;

        public static final int view_dimen_2613=0x7f0a0ba8;

        public static final int view_dimen_2614=0x7f0a0ba9;

        public static final int view_dimen_2615=0x7f0a0baa;

        public static final int view_dimen_2616=0x7f0a0bab;

        public static final int view_dimen_2617=0x7f0a0bac;

        public static final int view_dimen_2618=0x7f0a0bad;

        public static final int view_dimen_2619=0x7f0a0bae;

        public static final int view_dimen_263=0x7f0a027a;

        public static final int view_dimen_2620=0x7f0a0baf;

        public static final int view_dimen_2621=0x7f0a0bb0;

        public static final int view_dimen_2622=0x7f0a0bb1;

        public static final int view_dimen_2623=0x7f0a0bb2;

        public static final int view_dimen_2624=0x7f0a0bb3;

        public static final int view_dimen_2625=0x7f0a0bb4;

        public static final int view_dimen_2626=0x7f0a0bb5;

        public static final int view_dimen_2627=0x7f0a0bb6;

        public static final int view_dimen_2628=0x7f0a0bb7;

        public static final int view_dimen_2629=0x7f0a0bb8;

        public static final int view_dimen_264=0x7f0a027b;

        public static final int view_dimen_2630=0x7f0a0bb9;

        public static final int view_dimen_2631=0x7f0a0bba;

        public static final int view_dimen_2632=0x7f0a0bbb;

        public static final int view_dimen_2633=0x7f0a0bbc;

        public static final int view_dimen_2634=0x7f0a0bbd;

        public static final int view_dimen_2635=0x7f0a0bbe;

        public static final int view_dimen_2636=0x7f0a0bbf;

        public static final int view_dimen_2637=0x7f0a0bc0;

        public static final int view_dimen_2638=0x7f0a0bc1;

        public static final int view_dimen_2639=0x7f0a0bc2;

        public static final int view_dimen_265=0x7f0a027c;

        public static final int view_dimen_2640=0x7f0a0bc3;

        public static final int view_dimen_2641=0x7f0a0bc4;

        public static final int view_dimen_2642=0x7f0a0bc5;

        public static final int view_dimen_2643=0x7f0a0bc6;

        public static final int view_dimen_2644=0x7f0a0bc7;

        public static final int view_dimen_2645=0x7f0a0bc8;

        public static final int view_dimen_2646=0x7f0a0bc9;

        public static final int view_dimen_2647=0x7f0a0bca;

        public static final int view_dimen_2648=0x7f0a0bcb;

        public static final int view_dimen_2649=0x7f0a0bcc;

        public static final int view_dimen_266=0x7f0a027d;

        public static final int view_dimen_2650=0x7f0a0bcd;

        public static final int view_dimen_2651=0x7f0a0bce;

        public static final int view_dimen_2652=0x7f0a0bcf;

        public static final int view_dimen_2653=0x7f0a0bd0;

        public static final int view_dimen_2654=0x7f0a0bd1;

        public static final int view_dimen_2655=0x7f0a0bd2;

        public static final int view_dimen_2656=0x7f0a0bd3;

        public static final int view_dimen_2657=0x7f0a0bd4;

        public static final int view_dimen_2658=0x7f0a0bd5;

        public static final int view_dimen_2659=0x7f0a0bd6;

        public static final int view_dimen_267=0x7f0a027e;

        public static final int view_dimen_2660=0x7f0a0bd7;

        public static final int view_dimen_2661=0x7f0a0bd8;

        public static final int view_dimen_2662=0x7f0a0bd9;

        public static final int view_dimen_2663=0x7f0a0bda;

        public static final int view_dimen_2664=0x7f0a0bdb;

        public static final int view_dimen_2665=0x7f0a0bdc;

        public static final int view_dimen_2666=0x7f0a0bdd;

        public static final int view_dimen_2667=0x7f0a0bde;

        public static final int view_dimen_2668=0x7f0a0bdf;

        public static final int view_dimen_2669=0x7f0a0be0;

        public static final int view_dimen_268=0x7f0a027f;

        public static final int view_dimen_2670=0x7f0a0be1;

        public static final int view_dimen_2671=0x7f0a0be2;

        public static final int view_dimen_2672=0x7f0a0be3;

        public static final int view_dimen_2673=0x7f0a0be4;

        public static final int view_dimen_2674=0x7f0a0be5;

        public static final int view_dimen_2675=0x7f0a0be6;

        public static final int view_dimen_2676=0x7f0a0be7;

        public static final int view_dimen_2677=0x7f0a0be8;

        public static final int view_dimen_2678=0x7f0a0be9;

        public static final int view_dimen_2679=0x7f0a0bea;

        public static final int view_dimen_269=0x7f0a0280;

        public static final int view_dimen_2680=0x7f0a0beb;

        public static final int view_dimen_2681=0x7f0a0bec;

        public static final int view_dimen_2682=0x7f0a0bed;

        public static final int view_dimen_2683=0x7f0a0bee;

        public static final int view_dimen_2684=0x7f0a0bef;

        public static final int view_dimen_2685=0x7f0a0bf0;

        public static final int view_dimen_2686=0x7f0a0bf1;

        public static final int view_dimen_2687=0x7f0a0bf2;

        public static final int view_dimen_2688=0x7f0a0bf3;

        public static final int view_dimen_2689=0x7f0a0bf4;

        public static final int view_dimen_27=0x7f0a018e;

        public static final int view_dimen_270=0x7f0a0281;

        public static final int view_dimen_2690=0x7f0a0bf5;

        public static final int view_dimen_2691=0x7f0a0bf6;

        public static final int view_dimen_2692=0x7f0a0bf7;

        public static final int view_dimen_2693=0x7f0a0bf8;

        public static final int view_dimen_2694=0x7f0a0bf9;

        public static final int view_dimen_2695=0x7f0a0bfa;

        public static final int view_dimen_2696=0x7f0a0bfb;

        public static final int view_dimen_2697=0x7f0a0bfc;

        public static final int view_dimen_2698=0x7f0a0bfd;

        public static final int view_dimen_2699=0x7f0a0bfe;

        public static final int view_dimen_271=0x7f0a0282;

        public static final int view_dimen_2700=0x7f0a0bff;

        public static final int view_dimen_2701=0x7f0a0c00;

        public static final int view_dimen_2702=0x7f0a0c01;

        public static final int view_dimen_2703=0x7f0a0c02;

        public static final int view_dimen_2704=0x7f0a0c03;

        public static final int view_dimen_2705=0x7f0a0c04;

        public static final int view_dimen_2706=0x7f0a0c05;

        public static final int view_dimen_2707=0x7f0a0c06;

        public static final int view_dimen_2708=0x7f0a0c07;

        public static final int view_dimen_2709=0x7f0a0c08;

        public static final int view_dimen_272=0x7f0a0283;

        public static final int view_dimen_2710=0x7f0a0c09;

        public static final int view_dimen_2711=0x7f0a0c0a;

        public static final int view_dimen_2712=0x7f0a0c0b;

        public static final int view_dimen_2713=0x7f0a0c0c;

        public static final int view_dimen_2714=0x7f0a0c0d;

        public static final int view_dimen_2715=0x7f0a0c0e;

        public static final int view_dimen_2716=0x7f0a0c0f;

        public static final int view_dimen_2717=0x7f0a0c10;

        public static final int view_dimen_2718=0x7f0a0c11;

        public static final int view_dimen_2719=0x7f0a0c12;

        public static final int view_dimen_273=0x7f0a0284;

        public static final int view_dimen_2720=0x7f0a0c13;

        public static final int view_dimen_2721=0x7f0a0c14;

        public static final int view_dimen_2722=0x7f0a0c15;

        public static final int view_dimen_2723=0x7f0a0c16;

        public static final int view_dimen_2724=0x7f0a0c17;

        public static final int view_dimen_2725=0x7f0a0c18;

        public static final int view_dimen_2726=0x7f0a0c19;

        public static final int view_dimen_2727=0x7f0a0c1a;

        public static final int view_dimen_2728=0x7f0a0c1b;

        public static final int view_dimen_2729=0x7f0a0c1c;

        public static final int view_dimen_274=0x7f0a0285;

        public static final int view_dimen_2730=0x7f0a0c1d;

        public static final int view_dimen_2731=0x7f0a0c1e;

        public static final int view_dimen_2732=0x7f0a0c1f;

        public static final int view_dimen_2733=0x7f0a0c20;

        public static final int view_dimen_2734=0x7f0a0c21;

        public static final int view_dimen_2735=0x7f0a0c22;

        public static final int view_dimen_2736=0x7f0a0c23;

        public static final int view_dimen_2737=0x7f0a0c24;

        public static final int view_dimen_2738=0x7f0a0c25;

        public static final int view_dimen_2739=0x7f0a0c26;

        public static final int view_dimen_275=0x7f0a0286;

        public static final int view_dimen_2740=0x7f0a0c27;

        public static final int view_dimen_2741=0x7f0a0c28;

        public static final int view_dimen_2742=0x7f0a0c29;

        public static final int view_dimen_2743=0x7f0a0c2a;

        public static final int view_dimen_2744=0x7f0a0c2b;

        public static final int view_dimen_2745=0x7f0a0c2c;

        public static final int view_dimen_2746=0x7f0a0c2d;

        public static final int view_dimen_2747=0x7f0a0c2e;

        public static final int view_dimen_2748=0x7f0a0c2f;

        public static final int view_dimen_2749=0x7f0a0c30;

        public static final int view_dimen_276=0x7f0a0287;

        public static final int view_dimen_2750=0x7f0a0c31;

        public static final int view_dimen_2751=0x7f0a0c32;

        public static final int view_dimen_2752=0x7f0a0c33;

        public static final int view_dimen_2753=0x7f0a0c34;

        public static final int view_dimen_2754=0x7f0a0c35;

        public static final int view_dimen_2755=0x7f0a0c36;

        public static final int view_dimen_2756=0x7f0a0c37;

        public static final int view_dimen_2757=0x7f0a0c38;

        public static final int view_dimen_2758=0x7f0a0c39;

        public static final int view_dimen_2759=0x7f0a0c3a;

        public static final int view_dimen_277=0x7f0a0288;

        public static final int view_dimen_2760=0x7f0a0c3b;

        public static final int view_dimen_2761=0x7f0a0c3c;

        public static final int view_dimen_2762=0x7f0a0c3d;

        public static final int view_dimen_2763=0x7f0a0c3e;

        public static final int view_dimen_2764=0x7f0a0c3f;

        public static final int view_dimen_2765=0x7f0a0c40;

        public static final int view_dimen_2766=0x7f0a0c41;

        public static final int view_dimen_2767=0x7f0a0c42;

        public static final int view_dimen_2768=0x7f0a0c43;

        public static final int view_dimen_2769=0x7f0a0c44;

        public static final int view_dimen_278=0x7f0a0289;

        public static final int view_dimen_2770=0x7f0a0c45;

        public static final int view_dimen_2771=0x7f0a0c46;

        public static final int view_dimen_2772=0x7f0a0c47;

        public static final int view_dimen_2773=0x7f0a0c48;

        public static final int view_dimen_2774=0x7f0a0c49;

        public static final int view_dimen_2775=0x7f0a0c4a;

        public static final int view_dimen_2776=0x7f0a0c4b;

        public static final int view_dimen_2777=0x7f0a0c4c;

        public static final int view_dimen_2778=0x7f0a0c4d;

        public static final int view_dimen_2779=0x7f0a0c4e;

        public static final int view_dimen_279=0x7f0a028a;

        public static final int view_dimen_2780=0x7f0a0c4f;

        public static final int view_dimen_2781=0x7f0a0c50;

        public static final int view_dimen_2782=0x7f0a0c51;

        public static final int view_dimen_2783=0x7f0a0c52;

        public static final int view_dimen_2784=0x7f0a0c53;

        public static final int view_dimen_2785=0x7f0a0c54;

        public static final int view_dimen_2786=0x7f0a0c55;

        public static final int view_dimen_2787=0x7f0a0c56;

        public static final int view_dimen_2788=0x7f0a0c57;

        public static final int view_dimen_2789=0x7f0a0c58;

        public static final int view_dimen_28=0x7f0a018f;

        public static final int view_dimen_280=0x7f0a028b;

        public static final int view_dimen_2790=0x7f0a0c59;

        public static final int view_dimen_2791=0x7f0a0c5a;

        public static final int view_dimen_2792=0x7f0a0c5b;

        public static final int view_dimen_2793=0x7f0a0c5c;

        public static final int view_dimen_2794=0x7f0a0c5d;

        public static final int view_dimen_2795=0x7f0a0c5e;

        public static final int view_dimen_2796=0x7f0a0c5f;

        public static final int view_dimen_2797=0x7f0a0c60;

        public static final int view_dimen_2798=0x7f0a0c61;

        public static final int view_dimen_2799=0x7f0a0c62;

        public static final int view_dimen_281=0x7f0a028c;

        public static final int view_dimen_2800=0x7f0a0c63;

        public static final int view_dimen_2801=0x7f0a0c64;

        public static final int view_dimen_2802=0x7f0a0c65;

        public static final int view_dimen_2803=0x7f0a0c66;

        public static final int view_dimen_2804=0x7f0a0c67;

        public static final int view_dimen_2805=0x7f0a0c68;

        public static final int view_dimen_2806=0x7f0a0c69;

        public static final int view_dimen_2807=0x7f0a0c6a;

        public static final int view_dimen_2808=0x7f0a0c6b;

        public static final int view_dimen_2809=0x7f0a0c6c;

        public static final int view_dimen_282=0x7f0a028d;

        public static final int view_dimen_2810=0x7f0a0c6d;

        public static final int view_dimen_2811=0x7f0a0c6e;

        public static final int view_dimen_2812=0x7f0a0c6f;

        public static final int view_dimen_2813=0x7f0a0c70;

        public static final int view_dimen_2814=0x7f0a0c71;

        public static final int view_dimen_2815=0x7f0a0c72;

        public static final int view_dimen_2816=0x7f0a0c73;

        public static final int view_dimen_2817=0x7f0a0c74;

        public static final int view_dimen_2818=0x7f0a0c75;

        public static final int view_dimen_2819=0x7f0a0c76;

        public static final int view_dimen_283=0x7f0a028e;

        public static final int view_dimen_2820=0x7f0a0c77;

        public static final int view_dimen_2821=0x7f0a0c78;

        public static final int view_dimen_2822=0x7f0a0c79;

        public static final int view_dimen_2823=0x7f0a0c7a;

        public static final int view_dimen_2824=0x7f0a0c7b;

        public static final int view_dimen_2825=0x7f0a0c7c;

        public static final int view_dimen_2826=0x7f0a0c7d;

        public static final int view_dimen_2827=0x7f0a0c7e;

        public static final int view_dimen_2828=0x7f0a0c7f;

        public static final int view_dimen_2829=0x7f0a0c80;

        public static final int view_dimen_284=0x7f0a028f;

        public static final int view_dimen_2830=0x7f0a0c81;

        public static final int view_dimen_2831=0x7f0a0c82;

        public static final int view_dimen_2832=0x7f0a0c83;

        public static final int view_dimen_2833=0x7f0a0c84;

        public static final int view_dimen_2834=0x7f0a0c85;

        public static final int view_dimen_2835=0x7f0a0c86;

        public static final int view_dimen_2836=0x7f0a0c87;

        public static final int view_dimen_2837=0x7f0a0c88;

        public static final int view_dimen_2838=0x7f0a0c89;

        public static final int view_dimen_2839=0x7f0a0c8a;

        public static final int view_dimen_285=0x7f0a0290;

        public static final int view_dimen_2840=0x7f0a0c8b;

        public static final int view_dimen_2841=0x7f0a0c8c;

        public static final int view_dimen_2842=0x7f0a0c8d;

        public static final int view_dimen_2843=0x7f0a0c8e;

        public static final int view_dimen_2844=0x7f0a0c8f;

        public static final int view_dimen_2845=0x7f0a0c90;

        public static final int view_dimen_2846=0x7f0a0c91;

        public static final int view_dimen_2847=0x7f0a0c92;

        public static final int view_dimen_2848=0x7f0a0c93;

        public static final int view_dimen_2849=0x7f0a0c94;

        public static final int view_dimen_286=0x7f0a0291;

        public static final int view_dimen_2850=0x7f0a0c95;

        public static final int view_dimen_2851=0x7f0a0c96;

        public static final int view_dimen_2852=0x7f0a0c97;

        public static final int view_dimen_2853=0x7f0a0c98;

        public static final int view_dimen_2854=0x7f0a0c99;

        public static final int view_dimen_2855=0x7f0a0c9a;

        public static final int view_dimen_2856=0x7f0a0c9b;

        public static final int view_dimen_2857=0x7f0a0c9c;

        public static final int view_dimen_2858=0x7f0a0c9d;

        public static final int view_dimen_2859=0x7f0a0c9e;

        public static final int view_dimen_2860=0x7f0a0c9f;
        public static final int view_dimen_2861=0x7f0a0ca0;
        public static final int view_dimen_2862=0x7f0a0ca1;
        public static final int view_dimen_2863=0x7f0a0ca2;
        public static final int view_dimen_2864=0x7f0a0ca3;
        public static final int view_dimen_2865=0x7f0a0ca4;
        public static final int view_dimen_2866=0x7f0a0ca5;


    }
}
