-- Dictionary data, run once right after the tables are created.
INSERT INTO `languages`(`_id`,`language`) VALUES
(1,'English'),
(2,'Italian'),
(3,'Spanish'),
(4,'Chinese');

INSERT INTO `areas`(`_id`,`area`) VALUES
(1,'Europe'),
(2,'Americas');

INSERT INTO `countries`(`_id`,`area_id`,`country`) VALUES
(1,1,'Italy'),
(2,1,'United Kingdom'),
(3,2,'United States'),
(4,2,'Brazil');

INSERT INTO `regions`(`_id`,`country_id`,`region`) VALUES
(1,1,'Lombardy'),
(2,1,'Lazio'),
(3,2,'England'),
(4,2,'Scotland'),
(5,3,'California'),
(6,3,'New York'),
(7,4,'São Paulo'),
(8,4,'Rio de Janeiro');

INSERT INTO `large_classes`(`_id`,`name`) VALUES
(1,'Everyday life'),
(2,'Leisure and technology');

INSERT INTO `small_classes`(`_id`,`large_id`,`name`) VALUES
(1,1,'Food and drink'),
(2,1,'Home and clothes'),
(3,2,'Sports and music'),
(4,2,'Technology'),
(5,2,'Travel and transport');

INSERT INTO `words`(`_id`,`word`,`phonetic`,`roman`,`small_class1`,`small_class2`,`small_class3`,`italian`,`id_gr_gender`,`english`,`note`,`keyword`) VALUES
(1,'アイスクリーム','aisukurīmu','aisukuriimu',1,0,0,NULL,0,'ice cream','From English "ice cream".','dessert'),
(2,'アルバイト','arubaito','arubaito',2,0,0,NULL,0,'part-time job','From German "Arbeit" (work).','work'),
(3,'インターネット','intānetto','intaanetto',4,0,0,NULL,0,'internet','From English "internet".','network'),
(4,'ヴァイオリン','vaiorin','vaiorin',3,0,0,NULL,0,'violin','Also written バイオリン.','instrument'),
(5,'エアコン','eakon','eakon',2,4,0,NULL,0,'air conditioner','Short for "air conditioner".','home'),
(6,'オレンジ','orenji','orenji',1,0,0,NULL,0,'orange','The fruit and the colour.','fruit'),
(7,'カメラ','kamera','kamera',4,5,0,NULL,0,'camera','From English "camera".','photo'),
(8,'ガラス','garasu','garasu',2,0,0,NULL,0,'glass (material)','From Dutch "glas".','window'),
(9,'キーボード','kībōdo','kiiboodo',3,4,0,NULL,0,'keyboard','The computer keyboard and the instrument.','keys'),
(10,'ケーキ','kēki','keeki',1,0,0,NULL,0,'cake','From English "cake".','dessert'),
(11,'コーヒー','kōhī','koohii',1,0,0,NULL,0,'coffee','From Dutch "koffie".','drink'),
(12,'ゴール','gōru','gooru',3,0,0,NULL,0,'goal','In sports, and the finish line of a race.','sport'),
(13,'サッカー','sakkā','sakkaa',3,0,0,NULL,0,'soccer, football','From English "soccer".','ball'),
(14,'シャツ','shatsu','shatsu',2,0,0,NULL,0,'shirt','From English "shirt".','clothes'),
(15,'ジュース','jūsu','juusu',1,0,0,NULL,0,'juice, soft drink','Any sweet soft drink, not only fruit juice.','drink'),
(16,'スポーツ','supōtsu','supootsu',3,0,0,NULL,0,'sport','From English "sports".','sport'),
(17,'タクシー','takushī','takushii',5,0,0,NULL,0,'taxi','From English "taxi".','car'),
(18,'テレビ','terebi','terebi',4,2,0,NULL,0,'television','Short for テレビジョン.','screen'),
(19,'ドア','doa','doa',2,0,0,NULL,0,'door','From English "door".','house'),
(20,'トマト','tomato','tomato',1,0,0,NULL,0,'tomato','From English "tomato".','vegetable'),
(21,'ナイフ','naifu','naifu',1,2,0,NULL,0,'knife','From English "knife".','kitchen'),
(22,'ハンバーガー','hanbāgā','hanbaagaa',1,0,0,NULL,0,'hamburger','From English "hamburger".','food'),
(23,'バス','basu','basu',5,0,0,NULL,0,'bus','Also "bath" when written バス.','transport'),
(24,'パン','pan','pan',1,0,0,NULL,0,'bread','From Portuguese "pão".','bakery'),
(25,'ピアノ','piano','piano',3,0,0,NULL,0,'piano','From Italian "piano".','instrument'),
(26,'パス1','pasu','pasu',3,0,0,NULL,0,'pass (of a ball)','Passing the ball to a team mate.','ball'),
(27,'パス2','pasu','pasu',4,0,0,NULL,0,'path (of a file)','The location of a file on a computer.','computer'),
(28,'ホテル','hoteru','hoteru',5,0,0,NULL,0,'hotel','From English "hotel".','travel'),
(29,'ミルク','miruku','miruku',1,0,0,NULL,0,'milk','From English "milk".','drink'),
(30,'メール','mēru','meeru',4,0,0,NULL,0,'e-mail','From English "mail".','message'),
(31,'ラジオ','rajio','rajio',4,0,0,NULL,0,'radio','From English "radio".','broadcast'),
(32,'レストラン','resutoran','resutoran',1,5,0,NULL,0,'restaurant','From French "restaurant".','dinner'),
(33,'ワイン','wain','wain',1,0,0,NULL,0,'wine','From English "wine".','drink');

INSERT INTO `examples`(`_id`,`word_id`,`sentence`,`sentence_native`) VALUES
(1,11,'毎朝コーヒーを飲みます。','I drink coffee every morning.'),
(2,7,'新しいカメラを買いました。','I bought a new camera.'),
(3,13,'週末にサッカーをします。','I play soccer on weekends.'),
(4,13,'サッカーの試合を見ました。','I watched a soccer match.'),
(5,24,'朝ごはんにパンを食べます。','I eat bread for breakfast.'),
(6,4,'妹はヴァイオリンを習っています。','My younger sister is learning the violin.'),
(7,17,'駅までタクシーで行きました。','I went to the station by taxi.');
